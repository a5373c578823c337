/*
 * Click handler with the same body as FinishButtonListener: it finishes the remark activity given
 * at construction and does not read the clicked view.
 */
package app.ui.company.resumes.remark.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
