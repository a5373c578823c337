/*
 * Forwards each click on the bound view to the held release activity's showFreshGraduate method.
 */
package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public final class FreshGraduateClickListener implements View.OnClickListener {
    /**
     * Given at construction and never changed, so clicks always reach the same activity.
     */
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onClick(View v) {
        activity.showFreshGraduate();
    }

    public FreshGraduateClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
