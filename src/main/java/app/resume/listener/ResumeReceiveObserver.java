/*
 * LiveData observer for the received-resume screen. Each emitted value is cast to Resource and
 * handed a new CompanyReceiveResumeListCallback bound to the activity.
 */
package app.resume.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeListCallback;

public final class ResumeReceiveObserver implements androidx.lifecycle.Observer {
    public final CompanyReceiveResumeActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // With the raw Observer type the value arrives as Object, so a non-Resource emission fails
        // here with ClassCastException.
        Resource resource = (Resource) obj;
        resource.handler(new CompanyReceiveResumeListCallback(this.activity));
    }

    public ResumeReceiveObserver(CompanyReceiveResumeActivity companyReceiveResumeActivity) {
        this.activity = companyReceiveResumeActivity;
    }
}
