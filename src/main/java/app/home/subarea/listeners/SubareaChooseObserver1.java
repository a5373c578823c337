/*
 * Lets the subarea list result drive the choosing screen: each emitted Resource is passed to a new
 * SubareaChooseListCallback bound to the activity, and the Resource's handler picks which callback
 * branch runs.
 */
package app.home.subarea.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.home.subareachoose.SubareaChooseListCallback;

public final class SubareaChooseObserver1 implements Observer {
    public final HomeSubareaChooseActivity activity;

    public SubareaChooseObserver1(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected here; any other emitted type fails this cast with
        // ClassCastException.
        Resource resource = (Resource) it;
        resource.handler(new SubareaChooseListCallback(activity));
    }
}
