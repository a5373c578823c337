/*
 * On click, calls showOptions on the held release activity, the same call OptionsClickListener
 * makes.
 */
package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public final class OptionsDialogClickListener implements View.OnClickListener {
    /**
     * Assigned once in the constructor; clicks always reach this activity.
     */
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onClick(View v) {
        activity.showOptions();
    }

    public OptionsDialogClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
