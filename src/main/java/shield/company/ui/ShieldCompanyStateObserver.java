/*
 * Observes results on the blocked-company screen. Each emitted value is cast to Resource, and its
 * handler gets a new unblock callback bound to the activity; a value of any other type fails the
 * cast.
 */
package shield.company.ui;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyUnblockCallback;

public final class ShieldCompanyStateObserver implements Observer {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyStateObserver(ShieldCompanyActivity shieldCompanyActivity) {
        this.activity = shieldCompanyActivity;
    }

    @Override
    public final void onChanged(Object object) {
        ((Resource)object).handler(new ShieldCompanyUnblockCallback(this.activity));
    }
}
