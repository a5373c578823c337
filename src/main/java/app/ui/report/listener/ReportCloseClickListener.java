/*
 * Closes the report screen when its close control is tapped, by finishing the ReportActivity given
 * at construction.
 */
package app.ui.report.listener;

import android.view.View;

import com.zendetor.job.ui.person.report.ReportActivity;

public final class ReportCloseClickListener implements View.OnClickListener {
    public final ReportActivity activity;

    public ReportCloseClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
