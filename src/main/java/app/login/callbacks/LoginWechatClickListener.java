/*
 * Starts WeChat login when clicked, but only once the agreement checkbox on the login screen is
 * ticked; otherwise it shows a privacy dialog instead.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginWechatPrivacyListener;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

public final class LoginWechatClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginWechatClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This cast expects activity.binding to be an ActivityLoginBinding; any other binding type
        // throws here.
        if (!((ActivityLoginBinding) activity.binding).cbAgreement.isChecked()) {
            // The dialog gets a LoginWechatPrivacyListener bound to the same activity, so this
            // click does not call WeChatUtils.login itself.
            DialogUtils.showUnSelectPrivacyDialog(activity.getContext(), new LoginWechatPrivacyListener(activity));
        } else {
            WeChatUtils.login();
        }
    }
}
