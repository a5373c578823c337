/*
 * Click handler that closes the received-interview screen by calling finish on the activity passed
 * to its constructor; the view argument is not used.
 */
package app.interview.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;

public final class InterviewBackClickListener implements View.OnClickListener {
    public final CompanyReceiveInterviewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public InterviewBackClickListener(CompanyReceiveInterviewActivity companyReceiveInterviewActivity) {
        this.activity = companyReceiveInterviewActivity;
    }
}
