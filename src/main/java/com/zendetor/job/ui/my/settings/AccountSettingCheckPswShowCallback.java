/*
 * Applies the login-password check to the account settings screen: it stores whether the
 * set-password row is needed and rebuilds the rows.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.base.SystemConst;

/**
 * Observer result for checkPswShow, acting on its AccountSettingActivity.
 */
public class AccountSettingCheckPswShowCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<CheckShowBean> {

    public final AccountSettingActivity this$0;

    public AccountSettingCheckPswShowCallback(AccountSettingActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the enclosing activity is supplied
        // through the qualified super call.
        activity.super();
        this.this$0 = activity;
    }

    /** An account without a login password gets a row to set one. */
    @Override
    public void onSuccess(CheckShowBean data) {
        // isShow true is stored as mPasswordUnset, which showRows reads to decide whether to add
        // the 设置登录密码 row.
        this$0.mPasswordUnset = data.isShow();
        // Rebuilt from the cached user info so the row appears or disappears without waiting for
        // the user info request.
        this$0.showRows(SystemConst.getUserInfoBean());
    }
}
