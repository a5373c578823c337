/*
 * LiveData observer for the bind screen that casts each emitted value to Resource and passes it to
 * a fresh BindWechatNumUserInfoCallback, so the returned user-info result is handled there.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.BindWechatNumActivity;
import com.zendetor.job.ui.my.settings.BindWechatNumUserInfoCallback;

public final class BindWechatObserver4 implements Observer {
    public final BindWechatNumActivity activity;

    public BindWechatObserver4(BindWechatNumActivity bindWechatNumActivity) {
        this.activity = bindWechatNumActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new BindWechatNumUserInfoCallback(this.activity));
    }
}
