/*
 * Closes the held release activity when the bound view is clicked, by calling its finish method.
 */
package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; every click acts on this activity alone.
     */
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public FinishClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
