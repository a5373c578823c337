/*
 * Runs when the user confirms the dialog opened from ExistPhoneCallback. It reads the
 * child-account login activity through that callback, opens ChooseAccountTypeActivity with the
 * activity's phone, then closes the login screen.
 */
package app.login.callbacks;

import com.zendetor.job.ui.login.ChildAccountLoginActivity;
import com.zendetor.job.ui.login.ExistPhoneCallback;
import com.zendetor.job.ui.login.ChooseAccountTypeActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class ChildAccountTypeConfirmListener implements OnConfirmListener {
    public final ExistPhoneCallback callback;

    public ChildAccountTypeConfirmListener(ExistPhoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // this$0 is the activity enclosing the anonymous callback
        ChildAccountLoginActivity activity = callback.this$0;
        ChooseAccountTypeActivity.skipTo(activity, activity.mPhone, 1);
        // Finishing after skipTo takes the login screen off the back stack, so pressing Back from
        // the new screen does not return to it.
        callback.this$0.finish();
    }
}
