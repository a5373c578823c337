/*
 * A cancel callback that does nothing; its shared, stateless INSTANCE can fill any place that
 * needs an OnCancelListener when cancelling needs no response.
 */
package app.ui.jobregion.listener;

import com.zendetor.job.utils.OnCancelListener;

public final class JobRegionCancelListener2 implements OnCancelListener {
    public static final JobRegionCancelListener2 INSTANCE = new JobRegionCancelListener2();

    @Override // com.zendetor.job.utils.OnCancelListener
    public final void onCancel() {
        // cancelling takes no action
    }
}
