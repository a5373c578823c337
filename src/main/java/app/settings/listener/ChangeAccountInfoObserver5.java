/*
 * Observer on the change-account screen: each emitted value is cast to Resource and handed to a
 * new ChangeAccountSmsCodeCallback bound to the activity, which owns all reaction to the result of
 * the SMS code request.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountSmsCodeCallback;

public final class ChangeAccountInfoObserver5 implements Observer {
    public final ChangeAccountInfoActivity activity;

    public ChangeAccountInfoObserver5(ChangeAccountInfoActivity changeAccountInfoActivity) {
        this.activity = changeAccountInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChangeAccountSmsCodeCallback(this.activity));
    }
}
