/*
 * On dialog confirm, asks the detail activity's view model to load the resume contact. The
 * activity is reached through the owning ResumeDetailAuthCenterCallback.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailAuthCenterCallback;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailContactListener implements OnDialogListener {
    public final ResumeDetailAuthCenterCallback owner;

    public CompanyResumeDetailContactListener(ResumeDetailAuthCenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        // The contact is keyed by mId, not by mResumeBean.getId() as in the buy-record and
        // download listeners.
        companyResumeDetailActivity.mViewModel.getResumeContact(companyResumeDetailActivity.mId);
    }
}
