package app.company.resumes;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesUncollectCallback;

/**
 * Bridges a LiveData of Resource to the fragment. Each emitted value is handed to a new
 * CompanyResumesUncollectCallback bound to this fragment.
 */
public final class CompanyResumesObserver7 implements Observer {
    public final CompanyResumesFragment fragment;

    public CompanyResumesObserver7(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CompanyResumesFragment companyResumesFragment = this.fragment;
        final CompanyResumesFragment fragment = companyResumesFragment;
        // The cast throws ClassCastException if the observed value is not a Resource.
        Resource resource = (Resource) o;
        resource.handler(new CompanyResumesUncollectCallback(fragment));
    }
}
