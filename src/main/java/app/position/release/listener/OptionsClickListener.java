/*
 * Forwards each click on the bound view to the held release activity's showOptions method.
 */
package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public final class OptionsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the clicked view itself is not passed on.
     */
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onClick(View v) {
        activity.showOptions();
    }

    public OptionsClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
