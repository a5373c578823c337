/*
 * Click handler that closes the invite-complete resume screen by finishing the activity passed to
 * its constructor; the clicked view is ignored.
 */
package app.ui.company.resumes.invitecomplete.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;

public final class InviteCompleteBackListener implements View.OnClickListener {
    public final InviteCompleteResumeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public InviteCompleteBackListener(InviteCompleteResumeActivity activity) {
        this.activity = activity;
    }
}
