/*
 * Click handler that ends the chat screen by calling finish on the stored activity whenever its
 * view is clicked.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ChatJieDianActivity activity;

    public FinishClickListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
