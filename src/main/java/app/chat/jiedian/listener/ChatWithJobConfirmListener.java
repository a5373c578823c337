/*
 * Dialog confirm callback that asks the enclosing activity's view model to chat on the job,
 * passing mJobId, mConvId and a fixed 1.
 */
package app.chat.jiedian.listener;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$10;
import com.zendetor.job.utils.OnDialogListener;

public final class ChatWithJobConfirmListener implements OnDialogListener {
    public final ChatJieDianActivity$10 outer;

    public ChatWithJobConfirmListener(ChatJieDianActivity$10 anon) {
        this.outer = anon;
    }

    @Override
    public final void onConfirm() {
        // The id fields are read when confirm fires, not at construction, so later changes to them
        // are picked up.
        outer.this$0.mViewModel.chatWithJob(outer.this$0.mJobId, outer.this$0.mConvId, 1);
    }
}
