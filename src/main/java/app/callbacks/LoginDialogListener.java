/*
 * On confirm of an XPopup dialog, opens the login screen from the stored activity, passing an
 * empty string and 100 to skipTo.
 */
package app.callbacks;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginDialogListener implements OnConfirmListener {
    public final BaseActivity activity;
    public LoginDialogListener(BaseActivity baseActivity){
        this.activity = baseActivity;
    }

    @Override
    public final void onConfirm() {
        LoginActivity.skipTo(activity, "", 100);
    }
}
