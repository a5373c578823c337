/*
 * Carries a popup's choices to its screen over LiveEventBus as an immutable event; every field is
 * final and set once in the constructor. Each choice pairs a code with its display value, so the
 * receiver can both send the code and show the value.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The head count, education and work experience chosen in the job release bottom popup; dismiss
 * asks the screen to close the popup.
 */
public class BottomChooseReleaseEvent implements LiveEvent {

    /**
     * When true, the receiver closes the popup; the other fields still carry whatever the
     * constructor was given.
     */
    private final boolean dismiss;
    private final int peopleNum;
    private final String eduCode;
    private final String eduValue;
    private final String workExpCode;
    private final String workExpValue;

    public BottomChooseReleaseEvent(boolean dismiss, int peopleNum, String eduCode, String eduValue,
                                    String workExpCode, String workExpValue) {
        this.dismiss = dismiss;
        this.peopleNum = peopleNum;
        this.eduCode = eduCode;
        this.eduValue = eduValue;
        this.workExpCode = workExpCode;
        this.workExpValue = workExpValue;
    }

    public boolean isDismiss() {
        return dismiss;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getEduCode() {
        return eduCode;
    }

    public String getEduValue() {
        return eduValue;
    }

    public String getWorkExpCode() {
        return workExpCode;
    }

    public String getWorkExpValue() {
        return workExpValue;
    }
}
