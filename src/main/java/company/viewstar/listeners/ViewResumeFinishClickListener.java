/*
 * Closes the resume screen on a click by calling finish on the activity given at construction.
 */
package company.viewstar.listeners;

import android.view.View;

import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;

/**
 * 按钮响应监听
 *
 */
public final class ViewResumeFinishClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; a null activity makes every click throw NullPointerException.
     */
    public final CompanyViewResumeActivity activity;

    public ViewResumeFinishClickListener(final CompanyViewResumeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // android.view.View$OnClickListener
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
