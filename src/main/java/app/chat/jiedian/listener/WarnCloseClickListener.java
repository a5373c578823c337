/*
 * Hides the warning bar at the top of the chat screen when its close button is tapped; GONE also
 * gives back the bar's layout space.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

/** Closes the warning bar on top of the chat. */
public final class WarnCloseClickListener implements View.OnClickListener {
    public final ChatJieDianActivity activity;

    public WarnCloseClickListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.llWarn.setVisibility(View.GONE);
    }
}
