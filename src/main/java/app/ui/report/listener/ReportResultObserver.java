/*
 * Observes a LiveData for the report screen. Each emitted value is cast to Resource and handed to
 * a new ReportResultCallback bound to the activity. A value of another type fails the cast.
 */
package app.ui.report.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.report.ReportActivity;
import com.zendetor.job.ui.person.report.ReportResultCallback;

public final class ReportResultObserver implements Observer {

    public final ReportActivity activity;

    public ReportResultObserver(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new ReportResultCallback(activity));
    }
}
