package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

/**
 * Shared click listener whose click has no visible effect beyond reading a static field.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
        // Only effect is touching this static field, which may initialize
        // CompanyPositionReleaseActivity.
        int requestPosition = CompanyPositionReleaseActivity.REQUEST_POSITION;
    }
}
