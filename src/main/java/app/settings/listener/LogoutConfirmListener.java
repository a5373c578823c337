package app.settings.listener;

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
        // Restores the theme colour the logout popup changed.
        com.lxj.xpopup.XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        // Tells the server first; the logout's handler (AccountSettingLogoutCallback) then clears the
        // user info, closes the chat socket and opens the exit screen.
        activity.mViewModel.logout();
        activity.showLoading();
    }
}
