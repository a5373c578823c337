/*
 * Opens KefuActivity from the child-account login screen when clicked, leaving the navigation to
 * the activity's skipIntent with the target class.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.ChildAccountLoginActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

public final class ChildAccountKefuClickListener implements View.OnClickListener {
    public final ChildAccountLoginActivity activity;

    public ChildAccountKefuClickListener(ChildAccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.skipIntent(KefuActivity.class);
    }
}
