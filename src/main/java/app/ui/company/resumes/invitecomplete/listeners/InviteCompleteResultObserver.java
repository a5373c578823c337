/*
 * Observer for the invite-complete screen that passes each emitted value to Resource.handler,
 * together with a new InviteCompleteSentCallback built around the stored activity.
 */
package app.ui.company.resumes.invitecomplete.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteSentCallback;

public final class InviteCompleteResultObserver implements Observer {
    public final InviteCompleteResumeActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Resource throws ClassCastException here, and a null value passes
        // the cast but fails at the handler call.
        Resource resource = (Resource) obj;
        resource.handler(new InviteCompleteSentCallback(this.activity));
    }

    public InviteCompleteResultObserver(InviteCompleteResumeActivity activity) {
        this.activity = activity;
    }
}
