/*
 * Click handler that closes the label filter activity by calling finish on it, without looking at
 * the clicked view.
 */
package app.ui.company.select.listeners;

import android.view.View;

import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;

public final class LabelFilterFinishListener implements View.OnClickListener {
    public final CompanyLabelFilterActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public LabelFilterFinishListener(CompanyLabelFilterActivity activity) {
        this.activity = activity;
    }
}
