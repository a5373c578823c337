/*
 * Observes a LiveData for the report screen. For each emission, casts the value to Resource and
 * calls handler with a fresh ReportSecondCallback holding the activity. Non-Resource values fail
 * the cast.
 */
package app.ui.report.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.report.ReportActivity;
import com.zendetor.job.ui.person.report.ReportSecondCallback;

public final class ReportSecondObserver implements Observer {

    public final ReportActivity activity;

    public ReportSecondObserver(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new ReportSecondCallback(activity));
    }
}
