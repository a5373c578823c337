/*
 * Opens the login screen from the activity reached through the lock panel binder's this$1.this$0
 * chain, using the fixed arguments shown.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.ResumeDetailLockPanelBinder;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final ResumeDetailLockPanelBinder holder;

    @Override
    public final void onClick(View view) {
        LoginActivity.skipTo(holder.this$1.this$0, "", 1);
    }

    public LoginClickListener(ResumeDetailLockPanelBinder holder) {
        this.holder = holder;
    }
}
