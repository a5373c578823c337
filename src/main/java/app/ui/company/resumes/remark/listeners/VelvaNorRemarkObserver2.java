/*
 * Observer that casts each emitted value to Resource and calls handler with a new
 * VelvaNorRemarkLabelsCallback for the activity. The label text formatter and both setting-skip
 * listeners in this package take that same callback type as their owner.
 */
package app.ui.company.resumes.remark.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLabelsCallback;

public final class VelvaNorRemarkObserver2 implements Observer {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new VelvaNorRemarkLabelsCallback(this.activity));
    }

    public VelvaNorRemarkObserver2(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
