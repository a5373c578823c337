/*
 * On dialog confirm, opens CompanyMoneyManageActivity through skipTo with the detail activity and
 * the value 9. The activity is reached through ResumeDetailBuyRecordCallback.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailBuyRecordCallback;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailMoneyManageListener implements OnDialogListener {
    public final ResumeDetailBuyRecordCallback owner;

    public CompanyResumeDetailMoneyManageListener(ResumeDetailBuyRecordCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        // The detail activity is not finished here.
        CompanyMoneyManageActivity.skipTo(companyResumeDetailActivity, 9);
    }
}
