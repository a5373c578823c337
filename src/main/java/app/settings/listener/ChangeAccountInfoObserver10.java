package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity$10;

/**
 * Routes change-account-info results to that activity's tenth handler.
 */
public final class ChangeAccountInfoObserver10 implements Observer {
    public final ChangeAccountInfoActivity activity;

    public ChangeAccountInfoObserver10(ChangeAccountInfoActivity changeAccountInfoActivity) {
        this.activity = changeAccountInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChangeAccountInfoActivity$10(this.activity));
    }
}
