/*
 * Dialog confirm callback that opens MyResumeActivity from the enclosing activity, reached through
 * outer.this$0, by calling its skipTo helper with the argument 0.
 */
package app.chat.jiedian.listener;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$13;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class OpenResumeConfirmListener implements OnDialogListener {
    public final ChatJieDianActivity$13 outer;

    public OpenResumeConfirmListener(ChatJieDianActivity$13 anon) {
        this.outer = anon;
    }

    @Override
    public final void onConfirm() {
        MyResumeActivity.skipTo(outer.this$0, 0);
    }
}
