/*
 * Observes results on the company search screen. Each emitted value is cast to Resource, and its
 * handler gets a new block callback bound to the search activity; a value of any other type fails
 * the cast.
 */
package shield.company.ui;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.shield.ShieldCompanySearchActivity;
import com.zendetor.job.ui.my.person.shield.ShieldSearchBlockCallback;

public final class ShieldCompanySearchStatusObserver implements Observer {
    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchStatusObserver(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public final void onChanged(Object object) {
        ((Resource)object).handler(new ShieldSearchBlockCallback(this.activity));
    }
}
