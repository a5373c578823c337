/*
 * Click handler that closes the remark activity by calling finish. It keeps only the activity
 * reference and ignores which view was clicked.
 */
package app.ui.company.resumes.remark.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;

public final class FinishButtonListener implements View.OnClickListener {
    public final VelvaNorRemarkActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishButtonListener(VelvaNorRemarkActivity activity) {
        this.activity = activity;
    }
}
