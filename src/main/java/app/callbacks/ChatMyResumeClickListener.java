/*
 * Opens the my-resume screen with argument 1 whenever the view is clicked, using the activity held
 * by a BaseChatJieDianActivity.OnCallback; the view itself is not used.
 */
package app.callbacks;

import android.view.View;

import com.zendetor.job.base.BaseChatJieDianActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class ChatMyResumeClickListener implements View.OnClickListener {
    public final BaseChatJieDianActivity.OnCallback callback;

    public ChatMyResumeClickListener(BaseChatJieDianActivity.OnCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        MyResumeActivity.skipTo(callback.activity, 1);
    }
}
