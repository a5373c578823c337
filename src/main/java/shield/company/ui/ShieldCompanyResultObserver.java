/*
 * Observes results for the blocked-company list. Each emitted value is cast to Resource, and its
 * handler gets a new list callback bound to the activity; a value of any other type fails the
 * cast.
 */
package shield.company.ui;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyListCallback;

public final class ShieldCompanyResultObserver implements Observer {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyResultObserver(ShieldCompanyActivity shieldCompanyActivity) {
        this.activity = shieldCompanyActivity;
    }

    @Override
    public final void onChanged(Object object) {
        ((Resource)object).handler(new ShieldCompanyListCallback(this.activity));
    }
}
