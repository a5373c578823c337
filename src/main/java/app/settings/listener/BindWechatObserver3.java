/*
 * LiveData observer for the bind screen that casts each emitted value to Resource and passes it to
 * a fresh BindWechatNumChangeCallback, so the result of the change request is handled there.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.BindWechatNumActivity;
import com.zendetor.job.ui.my.settings.BindWechatNumChangeCallback;

public final class BindWechatObserver3 implements Observer {
    public final BindWechatNumActivity activity;

    public BindWechatObserver3(BindWechatNumActivity bindWechatNumActivity) {
        this.activity = bindWechatNumActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new BindWechatNumChangeCallback(this.activity));
    }
}
