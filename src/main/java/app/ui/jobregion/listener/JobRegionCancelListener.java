package app.ui.jobregion.listener;

import com.zendetor.job.utils.OnCancelListener;

/**
 * Shared cancel callback; cancelling has no effect.
 */
public final class JobRegionCancelListener implements OnCancelListener {
    public static final JobRegionCancelListener INSTANCE = new JobRegionCancelListener();
    @Override
    public final void onCancel() {
    }
}
