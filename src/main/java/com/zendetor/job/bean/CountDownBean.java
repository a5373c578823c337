package com.zendetor.job.bean;

/**
 * One tick of the SMS-code count-down: the seconds left as text, or completed when it has ended.
 */
public class CountDownBean {

    private boolean completed;
    private String count;

    /**
     * The only way to build a tick, since the fields have no setters; completed and count are
     * fixed together at creation, so a reader checks completed before showing count.
     */
    public static CountDownBean newInstance(boolean completed, String count) {
        CountDownBean bean = new CountDownBean();
        bean.completed = completed;
        bean.count = count;
        return bean;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getCount() {
        return count;
    }
}
