package app.settings.listener;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.chat_util.IMNodetechUtils;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.MyThemeUtils;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 退出登录确认监听
 */
public final class LogoutConfirmListener implements OnConfirmListener {
    public final AccountSettingActivity activity;

    public LogoutConfirmListener(AccountSettingActivity a) {
        this.activity = a;
    }

    @Override
    public final void onConfirm() {
        // Sets the theme colour field before the user data is cleared and the next screen is
        // started.
        com.lxj.xpopup.XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        activity.clearUserInfo();
        // Keeps privacy agreement consent marked as given after logout, so it survives the
        // clearing of user info.
        SystemConst.setAgreePrivacyAgreement(true);
        // Closes the chat socket once the user info has been cleared.
        IMNodetechUtils.closeSocket();
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        // The config flag decides the exit screen: the login page, or the main page with request
        // code 1001.
        if (SystemConst.getConfig().isUnlogin_no_auth_entry_app()) {
            LoginActivity.skipTo(activity, "", -1);
        } else {
            MainActivity.skipTo(activity, "", 1001);
        }
    }
}
