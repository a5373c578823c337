package app.position.release.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.company.position.release.PositionReleaseMyCompanyCallback;

import java.util.Objects;

/**
 * Observer that routes each emitted Resource to the activity's handler
 * PositionReleaseMyCompanyCallback, built fresh per emission around the held activity.
 */
public final class ReleaseResourceObserver5 implements Observer<Resource> {
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onChanged(Resource resource) {
        // Fails fast with NullPointerException when constructed with a null activity, before any
        // handler is built.
        Objects.requireNonNull(activity);
        resource.handler(new PositionReleaseMyCompanyCallback(activity));
    }

    public ReleaseResourceObserver5(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
