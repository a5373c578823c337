/*
 * Opens ChangeAccountInfoActivity from the login screen when clicked, passing the fixed arguments
 * 6 and 2 to its skipTo along with the activity.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class LoginAccountInfoClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginAccountInfoClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChangeAccountInfoActivity.skipTo(activity, 6, 2);
    }
}
