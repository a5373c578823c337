/*
 * Opens the child-account login screen from the main login screen when clicked, through
 * ChildAccountLoginActivity.show with the current activity.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.ChildAccountLoginActivity;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginChildAccountClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginChildAccountClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChildAccountLoginActivity.show(activity);
    }
}
