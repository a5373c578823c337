package app.position.release.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.company.position.release.PositionReleaseDetailCallback;

import java.util.Objects;

/**
 * Observer that routes each emitted Resource to the activity's handler
 * PositionReleaseDetailCallback, built fresh per emission around the held activity.
 */
public final class ReleaseResourceObserver6 implements Observer<Resource> {
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onChanged(Resource resource) {
        // Fails fast with NullPointerException when constructed with a null activity, before any
        // handler is built.
        Objects.requireNonNull(activity);
        resource.handler(new PositionReleaseDetailCallback(activity));
    }

    public ReleaseResourceObserver6(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
