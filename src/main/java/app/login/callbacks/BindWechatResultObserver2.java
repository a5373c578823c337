/*
 * Feeds the picture verification result to the WeChat binding screen: each emitted Resource goes
 * to a new BindWechatPicVerifyCallback bound to the activity, and Resource.handler chooses the
 * branch.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.login.BindWechatPicVerifyCallback;

public final class BindWechatResultObserver2 implements Observer {
    public final LoginBindWechatActivity activity;

    public BindWechatResultObserver2(LoginBindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected; any other emitted type fails this cast with
        // ClassCastException.
        Resource resource = (Resource) it;
        resource.handler(new BindWechatPicVerifyCallback(activity));
    }
}
