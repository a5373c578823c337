/*
 * Click handler that closes the received-resume screen by calling finish on the activity passed to
 * its constructor, whichever view was clicked.
 */
package app.resume.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;

public final class ResumeBackClickListener implements View.OnClickListener {
    public final CompanyReceiveResumeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ResumeBackClickListener(CompanyReceiveResumeActivity companyReceiveResumeActivity) {
        this.activity = companyReceiveResumeActivity;
    }
}
