/*
 * Closes the company search screen: any click on the view this listener is attached to calls
 * finish on the search activity it was built with.
 */
package shield.company.ui;

import android.view.View;

import com.zendetor.job.ui.my.person.shield.ShieldCompanySearchActivity;

public final class ShieldCompanySearchCloseListener implements View.OnClickListener {
    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchCloseListener(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
