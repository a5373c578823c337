/*
 * Keeps the account's phone from the fetched user info in mCurrentPhone, which
 * LogOffCaptchaCallback later passes to sendSmsCode.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.UserInfoBean;

public class LogOffUserInfoCallback extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<UserInfoBean> {

    public final LogOffActivity this$0;

    public LogOffUserInfoCallback(LogOffActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The SMS code for the log-off goes to the account's phone. */
    @Override
    public void onSuccess(UserInfoBean data) {
        // Unlike on the change-account screen, an empty phone is stored as it comes.
        this$0.mCurrentPhone = data.getPhone();
    }
}
