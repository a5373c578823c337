/*
 * Click handler that finishes the SubscribeActivity given at construction, closing that screen
 * when the view it is set on is clicked.
 */
package app.chat.subscribe.listeners;

import android.view.View;

import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;

public final class SubscribeCloseListener implements View.OnClickListener {

    public final SubscribeActivity activity;

    public SubscribeCloseListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
