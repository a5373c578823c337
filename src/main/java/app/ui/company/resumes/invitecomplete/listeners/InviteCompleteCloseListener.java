/*
 * Click handler that finishes the invite-complete resume activity it holds. Its body is the same
 * as the back listener in this package, and it ignores the clicked view.
 */
package app.ui.company.resumes.invitecomplete.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;

public final class InviteCompleteCloseListener implements View.OnClickListener {
    public final InviteCompleteResumeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public InviteCompleteCloseListener(InviteCompleteResumeActivity activity) {
        this.activity = activity;
    }
}
