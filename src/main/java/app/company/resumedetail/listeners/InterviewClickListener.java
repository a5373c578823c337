package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

/**
 * "约面试" of a received resume: loads the company info, whose callback opens the interview
 * invitation (type chooser when video interviews are on).
 */
public final class InterviewClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivity activity;

    public InterviewClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mViewModel.getCompanyInfo();
    }
}
