/*
 * Closes the blocked-company screen: any click on the view this listener is attached to calls
 * finish on the activity it was built with.
 */
package shield.company.ui;

import android.view.View;

import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;

public final class ShieldCompanyCloseListener implements View.OnClickListener {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyCloseListener(ShieldCompanyActivity shieldCompanyActivity) {
        this.activity = shieldCompanyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
