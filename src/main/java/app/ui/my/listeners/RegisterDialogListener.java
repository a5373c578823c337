package app.ui.my.listeners;

import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.OnDialogListener;

/**
 * On confirm, opens registration as the other user type.
 */
public final class RegisterDialogListener implements OnDialogListener {
    public final MyFragment.SwitchUserTypeCallback callback;

    public RegisterDialogListener(MyFragment.SwitchUserTypeCallback switchUserTypeCallback) {
        this.callback = switchUserTypeCallback;
    }

    @Override // com.zendetor.job.utils.OnDialogListener
    public final void onConfirm() {
        MyFragment.SwitchUserTypeCallback switchUserTypeCallback = this.callback;
        // Type 1 becomes 2; any other type becomes 1. Passes the current phone number.
        RegisterActivity.skipTo(switchUserTypeCallback.fragment, switchUserTypeCallback.fragment.mUserInfoBean.getType() == 1 ? 2 : 1, switchUserTypeCallback.fragment.mUserInfoBean.getPhone(), 0);
    }
}
