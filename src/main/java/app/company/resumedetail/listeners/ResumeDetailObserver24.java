package app.company.resumedetail.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailWxPaySignCallback;

/**
 * Forwards each emitted Resource to its handler with a fresh ResumeDetailWxPaySignCallback bound
 * to the activity held here.
 */
public final class ResumeDetailObserver24 implements Observer {
    public final CompanyResumeDetailActivity activity;

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the observed LiveData only ever emits Resource values.
        Resource resource = (Resource) value;
        resource.handler(new ResumeDetailWxPaySignCallback(activity));
    }

    public ResumeDetailObserver24(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }
}
