/*
 * On dialog confirm, asks the detail activity's view model to fetch a buy record for the resume
 * being shown. The activity is reached through the owning ResumeDetailImUserIdCallback.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailImUserIdCallback;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailBuyRecordListener implements OnDialogListener {
    public final ResumeDetailImUserIdCallback owner;

    public CompanyResumeDetailBuyRecordListener(ResumeDetailImUserIdCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        // The id comes from mResumeBean rather than mId, and it is turned into a string because
        // buyRecordByUserId takes it as text.
        String string = String.valueOf(companyResumeDetailActivity.mResumeBean.getId());
        companyResumeDetailActivity.mViewModel.buyRecordByUserId(string);
    }
}
