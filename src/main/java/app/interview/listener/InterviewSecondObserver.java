/*
 * LiveData observer for the received-interview screen. Each emitted value is cast to Resource and
 * given a new CompanyInterviewAcceptedCallback bound to the activity.
 */
package app.interview.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.interview.CompanyInterviewAcceptedCallback;

public final class InterviewSecondObserver implements androidx.lifecycle.Observer {
    public final CompanyReceiveInterviewActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // With the raw Observer type the value arrives as Object, so a non-Resource emission fails
        // here with ClassCastException.
        Resource resource = (Resource) obj;
        resource.handler(new CompanyInterviewAcceptedCallback(this.activity));
    }

    public InterviewSecondObserver(CompanyReceiveInterviewActivity companyReceiveInterviewActivity) {
        this.activity = companyReceiveInterviewActivity;
    }
}
