/*
 * Callback for the password check. When the account has no login password, it asks once per result
 * whether to go and set one.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.utils.DialogUtils;
import app.home.callback.MineJumpListener;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 密码提示 (checkPswShow): an account without a password is asked to set one in 我的.
 */
public class HomeCheckPswShowCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<CheckShowBean> {

    public final HomeFragment this$0;

    public HomeCheckPswShowCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(CheckShowBean data) {
        // A dialog appears on every result that has show true. MineJumpListener handles the
        // confirm button, and "取消" has no handler.
        if (data != null && data.isShow()) {
            DialogUtils.showMessage(this$0.mContext, "提示", "您还没有设置登录密码，是否前往设置？", "去设置", "取消",
                    MineJumpListener.INSTANCE);
        }
    }
}
