/*
 * Forwards each click on the bound view to the held release activity's showPrivacy method.
 */
package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click goes to this same activity.
     */
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onClick(View v) {
        activity.showPrivacy();
    }

    public PrivacyClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
