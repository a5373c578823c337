/*
 * Dialog confirm handler that dials the number from getKefu_mobile() on the activity's
 * mConfigBean, with the activity reached through the owner callback's this$0 field.
 */
package app.chat.jiedian.listener;

import com.zendetor.job.ui.chat_jiedian.ChatAuthenticationCenterCallback;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class KefuCallConfirmListener implements OnDialogListener {
    public final ChatAuthenticationCenterCallback owner;

    public KefuCallConfirmListener(ChatAuthenticationCenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        ChatAuthenticationCenterCallback owner = this.owner;
        // The context and number are both read when the user confirms rather than at construction,
        // so the current config is used.
        MyUtils.callPhone(owner.this$0.getContext(), owner.this$0.mConfigBean.getKefu_mobile());
    }
}
