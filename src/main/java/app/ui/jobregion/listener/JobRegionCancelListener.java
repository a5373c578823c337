package app.ui.jobregion.listener;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.utils.OnCancelListener;

/**
 * Shared cancel callback; it only reads JobRegionSelectActivity.TYPE and has no other effect.
 */
public final class JobRegionCancelListener implements OnCancelListener {
    public static final JobRegionCancelListener INSTANCE = new JobRegionCancelListener();
    @Override
    public final void onCancel() {
        String type = JobRegionSelectActivity.TYPE;
    }
}
