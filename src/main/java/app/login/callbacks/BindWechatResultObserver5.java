/*
 * Feeds the SMS code result to the WeChat binding screen: each emitted Resource goes to a new
 * BindWechatSmsCodeCallback bound to the activity, and Resource.handler chooses the branch.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.login.BindWechatSmsCodeCallback;

public final class BindWechatResultObserver5 implements Observer {
    public final LoginBindWechatActivity activity;

    public BindWechatResultObserver5(LoginBindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected; any other emitted type fails this cast with
        // ClassCastException.
        Resource resource = (Resource) it;
        resource.handler(new BindWechatSmsCodeCallback(activity));
    }
}
