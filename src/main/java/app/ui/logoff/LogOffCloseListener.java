/*
 * Click listener that leaves the log-off screen by calling finish on its activity; the clicked
 * view is not used.
 */
package app.ui.logoff;

import android.view.View;

import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

public final class LogOffCloseListener implements View.OnClickListener {
    public final LogOffActivity activity;

    public LogOffCloseListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
