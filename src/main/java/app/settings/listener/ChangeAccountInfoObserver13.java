/*
 * Observer on the change-account screen: each emitted value is cast to Resource and handed to a
 * new ChangeAccountCheckOldPhoneCallback bound to the activity, which owns all reaction to the
 * old-phone check result.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountCheckOldPhoneCallback;

public final class ChangeAccountInfoObserver13 implements Observer {
    public final ChangeAccountInfoActivity activity;

    public ChangeAccountInfoObserver13(ChangeAccountInfoActivity changeAccountInfoActivity) {
        this.activity = changeAccountInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChangeAccountCheckOldPhoneCallback(this.activity));
    }
}
