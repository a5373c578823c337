/*
 * Completes a logout on the settings screen whether the server accepts it, refuses it or cannot be
 * reached: every path runs leave. leave drops the local session, closes the chat socket, finishes
 * every screen and opens the exit screen the config picks.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.chat_util.IMNodetechUtils;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;

public class AccountSettingLogoutCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<Object> {

    public final AccountSettingActivity this$0;

    public AccountSettingLogoutCallback(AccountSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * The server ended the session (the logout request had to carry the token, so the user info
     * is cleared only now). A refused logout (e.g. an expired token) logs out here all the same.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
        leave();
    }

    /** Unreachable server: the session still ends on this device (no error to show). */
    @Override
    public void onError(Throwable e) {
        // super is not called here, so no error is reported, and the loading indicator is
        // dismissed directly.
        this$0.cancelLoading();
        leave();
    }

    /**
     * The privacy flag is written after clearUserInfo, so the clearing cannot leave it unset.
     */
    private void leave() {
        this$0.clearUserInfo();
        // Privacy agreement consent survives the logout.
        SystemConst.setAgreePrivacyAgreement(true);
        IMNodetechUtils.closeSocket();
        // Every screen is finished before the exit screen starts, so that screen is not stacked on
        // top of the old ones.
        ActivityUtils.finishAllActivities();
        // The config flag decides the exit screen: the login page, or the main page (code 1001).
        if (SystemConst.getConfig().isUnlogin_no_auth_entry_app()) {
            LoginActivity.skipTo(this$0, "", -1);
        } else {
            MainActivity.skipTo(this$0, "", 1001);
        }
    }
}
