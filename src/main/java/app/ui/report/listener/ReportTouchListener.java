/*
 * Passes each touch on the attached view to the report activity's handleTouch.
 */
package app.ui.report.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zendetor.job.ui.person.report.ReportActivity;

public final class ReportTouchListener implements View.OnTouchListener {

    public final ReportActivity activity;

    public ReportTouchListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.handleTouch(v, event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
