package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity$8;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailBuyRecordListener implements OnDialogListener {
    public final CompanyResumeDetailActivity$8 owner;

    public CompanyResumeDetailBuyRecordListener(CompanyResumeDetailActivity$8 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        // The resume id is converted to a string for buyRecordByUserId. mResumeBean must already
        // be set when the dialog is confirmed.
        String string = String.valueOf(companyResumeDetailActivity.mResumeBean.getId());
        companyResumeDetailActivity.mViewModel.buyRecordByUserId(string);
    }
}
