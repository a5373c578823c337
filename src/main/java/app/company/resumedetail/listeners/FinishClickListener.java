/*
 * Closes the activity on click, reaching it through the lock panel binder's this$1.this$0 chain;
 * the view argument is ignored.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.ResumeDetailLockPanelBinder;

public final class FinishClickListener implements View.OnClickListener {
    public final ResumeDetailLockPanelBinder holder;

    @Override
    public final void onClick(View view) {
        holder.this$1.this$0.finish();
    }

    public FinishClickListener(ResumeDetailLockPanelBinder holder) {
        this.holder = holder;
    }
}
