/*
 * Runs when the user confirms the dialog opened from RegisterExistPhoneCallback. It reads the
 * register activity through that callback and sends its phone to LoginActivity.skipTo with the
 * fixed value 3.
 */
package app.login.callbacks;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterExistPhoneCallback;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class RegisterConfirmListener implements OnConfirmListener {
    public final RegisterExistPhoneCallback callback;

    public RegisterConfirmListener(RegisterExistPhoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // this$0 is the activity enclosing the anonymous callback
        RegisterActivity activity = callback.this$0;
        // Unlike ChildAccountTypeConfirmListener, this listener does not finish the register
        // activity after navigating.
        LoginActivity.skipTo(activity, activity.mPhone, 3);
    }
}
