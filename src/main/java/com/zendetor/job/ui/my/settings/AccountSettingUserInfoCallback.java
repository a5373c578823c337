/*
 * Receives the reloaded user for the settings screen: caches it globally, redraws the rows from
 * it, and, when the account has no phone, shows a prompt whose confirm listener is built on the
 * activity.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.base.SystemConst;
import android.text.TextUtils;
import com.zendetor.job.utils.DialogUtils;
import app.settings.listener.ChangeAccountNavConfirmListener;

public class AccountSettingUserInfoCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<UserInfoBean> {

    public final AccountSettingActivity this$0;

    public AccountSettingUserInfoCallback(AccountSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** Caches the reloaded user and shows it; an account without a phone is asked to bind one. */
    @Override
    public void onSuccess(UserInfoBean data) {
        // Cached before the rows are drawn, so other code reading SystemConst sees the same user
        // as the screen.
        SystemConst.setUserInfoBean(data);
        this$0.showRows(data);
        // A null phone and an empty phone both bring up the prompt.
        if (TextUtils.isEmpty(data.getPhone())) {
            DialogUtils.showMessage(this$0.getContext(), "提示", "您的账号尚未绑定手机号，请先绑定手机号",
                    new ChangeAccountNavConfirmListener(this$0));
        }
    }
}
