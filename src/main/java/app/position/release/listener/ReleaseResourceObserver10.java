package app.position.release.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.company.position.release.PositionReleaseAuthCenterCallback;

import java.util.Objects;

/**
 * Observer that routes each emitted Resource to handler PositionReleaseAuthCenterCallback, which
 * PositionReleaseConfirmListener later uses to close the screen.
 */
public final class ReleaseResourceObserver10 implements Observer<Resource> {
    public final CompanyPositionReleaseActivity activity;

    @Override
    public final void onChanged(Resource resource) {
        // Fails fast with NullPointerException when constructed with a null activity, before any
        // handler is built.
        Objects.requireNonNull(activity);
        resource.handler(new PositionReleaseAuthCenterCallback(activity));
    }

    public ReleaseResourceObserver10(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }
}
