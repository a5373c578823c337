/*
 * Click handler that closes the held RealNameAuthActivity by calling finish on it, no matter which
 * view was clicked.
 */
package app.realname.listeners;

import android.view.View;

import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final RealNameAuthActivity activity;

    public FinishClickListener(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
