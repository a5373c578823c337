/*
 * On dialog confirm, opens LoginActivity through skipTo from the detail activity, passing an empty
 * string and 1.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailLoginListener implements OnDialogListener {
    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailLoginListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.activity;
        // The detail activity only launches the login screen here; it is not finished.
        LoginActivity.skipTo(companyResumeDetailActivity, "", 1);
    }
}
