/*
 * Observer on the change-account screen: each emitted value is cast to Resource and handed to a
 * new ChangeAccountCompanySaveCallback bound to the activity, which owns all reaction to the
 * company-save result.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountCompanySaveCallback;

public final class ChangeAccountInfoObserver11 implements Observer {
    public final ChangeAccountInfoActivity activity;

    public ChangeAccountInfoObserver11(ChangeAccountInfoActivity changeAccountInfoActivity) {
        this.activity = changeAccountInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChangeAccountCompanySaveCallback(this.activity));
    }
}
