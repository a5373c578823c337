/*
 * Observer for the remark activity that wraps the activity in a new VelvaNorRemarkSaveCallback on
 * each change and gives it to the emitted Resource's handler. A value of any other type throws
 * ClassCastException.
 */
package app.ui.company.resumes.remark.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkSaveCallback;

public final class VelvaNorRemarkObserver3 implements Observer {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new VelvaNorRemarkSaveCallback(this.activity));
    }

    public VelvaNorRemarkObserver3(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
