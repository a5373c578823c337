/*
 * Implements OnDialog105Listener. On confirm it requests the same resume download as the plain
 * download listener, reaching the activity through ResumeDetailDownloadCallback, but adds a third
 * argument.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailDownloadCallback;
import com.zendetor.job.utils.OnDialog105Listener;

public final class CompanyResumeDetailDownloadPaidListener implements OnDialog105Listener {
    public final ResumeDetailDownloadCallback owner;

    public CompanyResumeDetailDownloadPaidListener(ResumeDetailDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        String string = String.valueOf(companyResumeDetailActivity.mResumeBean.getId());
        // The true flag is the only difference from the two-argument downloadResume call; the
        // resume id and mPositionId are turned into strings the same way.
        companyResumeDetailActivity.mViewModel.downloadResume(string, String.valueOf(this.owner.this$0.mPositionId), true);
    }
}
