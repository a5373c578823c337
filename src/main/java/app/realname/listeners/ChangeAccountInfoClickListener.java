/*
 * Click handler that opens ChangeAccountInfoActivity from the held RealNameAuthActivity, whichever
 * view was clicked.
 */
package app.realname.listeners;

import android.view.View;

import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;

public final class ChangeAccountInfoClickListener implements View.OnClickListener {
    public final RealNameAuthActivity activity;

    public ChangeAccountInfoClickListener(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The arguments 2 and 1 are passed through as given, and skipTo alone decides what they
        // select.
        ChangeAccountInfoActivity.skipTo(activity, 2, 1);
    }
}
