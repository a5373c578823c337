/*
 * On click, closes the enclosing detail activity's mCallDialog without dialing, reaching it
 * through ResumeDetailContactCallback.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.ResumeDetailContactCallback;

public final class CompanyResumeDetailDismissDialogListener implements View.OnClickListener {
    public final ResumeDetailContactCallback owner;

    public CompanyResumeDetailDismissDialogListener(ResumeDetailContactCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.this$0.mCallDialog.dismiss();
    }
}
