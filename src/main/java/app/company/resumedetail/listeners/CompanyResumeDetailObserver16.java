package app.company.resumedetail.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailInterviewCallback;

/**
 * Bridges a LiveData of Resource to the detail activity. Each emitted value is handed to a new
 * ResumeDetailInterviewCallback bound to this activity.
 */
public final class CompanyResumeDetailObserver16 implements Observer {
    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailObserver16(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.activity;
        final CompanyResumeDetailActivity activity = companyResumeDetailActivity;
        // The cast throws ClassCastException if the observed value is not a Resource.
        Resource resource = (Resource) o;
        ResumeDetailInterviewCallback handlerCallback = new ResumeDetailInterviewCallback(activity);
        resource.handler(handlerCallback);
    }
}
