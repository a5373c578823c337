/*
 * Dialog confirm handler that opens CompanyMoneyManageActivity with the fixed argument 9, launched
 * from the activity reached through the ChatJieDianActivity$7 owner.
 */
package app.chat.jiedian.listener;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$7;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class MoneyManageConfirmListener implements OnDialogListener {
    public final ChatJieDianActivity$7 owner;

    public MoneyManageConfirmListener(ChatJieDianActivity$7 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        // The activity is looked up only when the user confirms.
        CompanyMoneyManageActivity.skipTo(owner.this$0, 9);
    }
}
