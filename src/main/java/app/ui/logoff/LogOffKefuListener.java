/*
 * Click listener that opens KefuActivity from the log-off screen through the activity's skipIntent
 * helper; it keeps only the activity reference.
 */
package app.ui.logoff;

import android.view.View;

import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

public final class LogOffKefuListener implements View.OnClickListener {
    public final LogOffActivity activity;

    public LogOffKefuListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.skipIntent(KefuActivity.class);
    }
}
