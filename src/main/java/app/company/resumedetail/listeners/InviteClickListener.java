/*
 * Click listener that calls the activity's inviteComplete directly, with no login check, unlike
 * InviteItemChildClickListener, which guards the same call.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

public final class InviteClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.inviteComplete();
    }

    public InviteClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }
}
