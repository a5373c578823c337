/*
 * Click handler that only closes the enclosing activity's mCallDialog, reached through
 * outer.this$0. It dials nothing, unlike CallDictClickListener, which dismisses the same dialog
 * after dialing.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.zendetor.job.ui.chat_jiedian.ChatResumeContactCallback;

public final class DismissCallDialogClickListener implements View.OnClickListener {
    public final ChatResumeContactCallback outer;

    public DismissCallDialogClickListener(ChatResumeContactCallback anon) {
        this.outer = anon;
    }

    @Override
    public final void onClick(View view) {
        outer.this$0.mCallDialog.dismiss();
    }
}
