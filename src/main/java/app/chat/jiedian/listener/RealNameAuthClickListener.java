/*
 * Click handler that starts RealNameAuthActivity from the held ChatJieDianActivity with a fixed
 * request code; the clicked view is ignored.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;

public final class RealNameAuthClickListener implements View.OnClickListener {
    /**
     * This is the launch context for every click and is set once at construction.
     */
    public final ChatJieDianActivity activity;

    public RealNameAuthClickListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 1004 is the request code for the real-name verification result
        RealNameAuthActivity.skipTo(this.activity, 1004);
    }
}
