/*
 * When the user picks immediate verification, opens the real-name verification screen with 1004;
 * the activity's context must be a BaseActivity, since it is cast to one.
 */
package app.callbacks;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.widget.popup.AuthenticationListener;

public final class RealNameAuthListener implements AuthenticationListener {

    public final BaseActivity.OnCallback callback;

    public RealNameAuthListener(BaseActivity.OnCallback callback){
        this.callback = callback;
    }

    @Override
    public final void instantlyAuthentication() {
        // 立即认证
        RealNameAuthActivity.skipTo((BaseActivity) callback.activity.getContext(), 1004);
    }
}
