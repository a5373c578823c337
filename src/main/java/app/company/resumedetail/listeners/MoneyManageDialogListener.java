/*
 * When its dialog is confirmed, opens CompanyMoneyManageActivity from the activity held by the
 * buy-chat-record callback, passing the fixed value 9 to skipTo.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.ResumeDetailBuyChatRecordCallback;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class MoneyManageDialogListener implements OnDialogListener {
    public final ResumeDetailBuyChatRecordCallback outer;

    @Override
    public final void onConfirm() {
        CompanyMoneyManageActivity.skipTo(outer.this$0, 9);
    }

    public MoneyManageDialogListener(ResumeDetailBuyChatRecordCallback outer) {
        this.outer = outer;
    }
}
