package app.company.resumedetail.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailChatWithJobCallback;

/**
 * Forwards each emitted Resource to its handler with a fresh ResumeDetailChatWithJobCallback bound
 * to the activity held here.
 */
public final class ResumeDetailObserver18 implements Observer {
    public final CompanyResumeDetailActivity activity;

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the observed LiveData only ever emits Resource values.
        Resource resource = (Resource) value;
        resource.handler(new ResumeDetailChatWithJobCallback(activity));
    }

    public ResumeDetailObserver18(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }
}
