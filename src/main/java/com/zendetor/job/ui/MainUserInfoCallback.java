/*
 * Merges the fresh user-info reply with the token already held, then stores the result in
 * SystemConst; null replies are ignored.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;

/**
 * The signed-in user's fresh info; stored for every screen, keeping the session token.
 */
public class MainUserInfoCallback extends BaseActivity<MainViewModel, ActivityMainBinding>.OnCallback<UserInfoBean> {

    public final MainActivity this$0;

    public MainUserInfoCallback(MainActivity mainActivity) {
        mainActivity.super();
        this.this$0 = mainActivity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        if (data == null) {
            return;
        }
        // The reply may lack the token, so the stored one is kept.
        UserInfoBean old = SystemConst.getUserInfoBean();
        if (TextUtils.isEmpty(data.getToken())) {
            // Falls back in order: first the stored bean's non-empty token, then
            // SystemConst.getToken(). Example: the reply has an empty token and the stored bean
            // holds T, so data is stored carrying T; with no stored bean it takes
            // SystemConst.getToken().
            data.setToken(old != null && !TextUtils.isEmpty(old.getToken()) ? old.getToken() : SystemConst.getToken());
        }
        SystemConst.setUserInfoBean(data);
    }
}
