package app.company.resumedetail.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailBuyChatRecordCallback;

/**
 * Forwards each emitted Resource to its handler with a fresh ResumeDetailBuyChatRecordCallback, so
 * every emission gets a new callback bound to the same activity.
 */
public final class ResumeDetailObserver20 implements Observer {
    public final CompanyResumeDetailActivity activity;

    @Override
    public final void onChanged(Object value) {
        // The cast throws ClassCastException if the LiveData emits anything other than a Resource.
        Resource resource = (Resource) value;
        resource.handler(new ResumeDetailBuyChatRecordCallback(activity));
    }

    public ResumeDetailObserver20(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }
}
