/*
 * Click listener that calls getPic on the log-off activity and does nothing else with the click or
 * the clicked view.
 */
package app.ui.logoff;

import android.view.View;

import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

public final class LogOffPicListener implements View.OnClickListener {
    public final LogOffActivity activity;

    public LogOffPicListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPic();
    }
}
