/*
 * Opens the basic personal info screen whenever the view is clicked, using the activity held by a
 * BaseChatJieDianActivity.OnCallback and passing 3 and 1 to skipTo.
 */
package app.callbacks;

import android.view.View;

import com.zendetor.job.base.BaseChatJieDianActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public final class ChatBasicPersonInfoClickListener implements View.OnClickListener {

    public final BaseChatJieDianActivity.OnCallback callback;

    public ChatBasicPersonInfoClickListener(BaseChatJieDianActivity.OnCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        BasicPersonInfoActivity.skipTo(callback.activity, 3, 1);
    }
}
