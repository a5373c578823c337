/*
 * Touch listener that passes every touch on its view to the activity's handleTouch method.
 */
package app.chat.jiedian.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

public final class ChatTouchListener implements View.OnTouchListener {
    public final ChatJieDianActivity activity;

    public ChatTouchListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Because false is returned after this call, the view's own touch and click handling still
        // runs as well.
        activity.handleTouch(view, motionEvent);
        // never consume the event
        return false;
    }
}
