/*
 * Observer that casts each emitted value to Resource and calls handler with a fresh
 * VelvaNorRemarkLabelDeleteCallback bound to the remark activity. Null values pass the cast and
 * then fail at the handler call.
 */
package app.ui.company.resumes.remark.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLabelDeleteCallback;

public final class VelvaNorRemarkObserver5 implements Observer {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new VelvaNorRemarkLabelDeleteCallback(this.activity));
    }

    public VelvaNorRemarkObserver5(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
