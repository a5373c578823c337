/*
 * Observer that passes every emitted Resource to its handler along with a newly built
 * VelvaNorRemarkLabelAddCallback holding the remark activity. Its structure matches the other
 * remark observers and differs only in the callback type.
 */
package app.ui.company.resumes.remark.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLabelAddCallback;

public final class VelvaNorRemarkObserver4 implements Observer {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new VelvaNorRemarkLabelAddCallback(this.activity));
    }

    public VelvaNorRemarkObserver4(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
