/*
 * Observer that hands each value emitted for the remark activity to Resource.handler with a new
 * VelvaNorRemarkLoadCallback wrapping that activity. A fresh callback is created on every change,
 * and non-Resource values fail the cast.
 */
package app.ui.company.resumes.remark.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLoadCallback;

public final class VelvaNorRemarkObserver1 implements Observer {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new VelvaNorRemarkLoadCallback(this.activity));
    }

    public VelvaNorRemarkObserver1(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
