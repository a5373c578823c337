/*
 * On dialog confirm, asks the detail activity's view model to download the shown resume for the
 * current position. The activity is reached through the owning ResumeDetailDownloadCheckCallback.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailDownloadCheckCallback;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailDownloadListener implements OnDialogListener {
    public final ResumeDetailDownloadCheckCallback owner;

    public CompanyResumeDetailDownloadListener(ResumeDetailDownloadCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        String string = String.valueOf(companyResumeDetailActivity.mResumeBean.getId());
        // Both ids are passed as strings: the resume id from mResumeBean and mPositionId from the
        // same activity. This two-argument call leaves out the trailing flag that the paid variant
        // passes.
        companyResumeDetailActivity.mViewModel.downloadResume(string, String.valueOf(this.owner.this$0.mPositionId));
    }
}
