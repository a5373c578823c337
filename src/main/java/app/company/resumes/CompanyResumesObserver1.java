package app.company.resumes;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesListCallback;

/**
 * Bridges a LiveData of Resource to the fragment. Each emitted value is handed to a new
 * CompanyResumesListCallback bound to this fragment.
 */
public final class CompanyResumesObserver1 implements Observer {
    public final CompanyResumesFragment fragment;

    public CompanyResumesObserver1(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CompanyResumesFragment companyResumesFragment = this.fragment;
        final CompanyResumesFragment fragment = companyResumesFragment;
        // The cast throws ClassCastException if the observed value is not a Resource.
        Resource resource = (Resource) o;
        resource.handler(new CompanyResumesListCallback(fragment));
    }
}
