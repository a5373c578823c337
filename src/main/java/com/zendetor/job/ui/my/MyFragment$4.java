/*
 * When the response's show flag is set, it opens a picture dialog saying the account has no
 * password yet. The dialog's set-now button is wired to ChangeAccountClickListener, built with
 * this callback. onFailure is overridden with an empty body, so a failed check shows nothing and
 * skips the base handler.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.listeners.ChangeAccountClickListener;

/**
 * 获取是否有密码 返回
 */
public class MyFragment$4 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CheckShowBean> {

    public final MyFragment this$0;

    public MyFragment$4(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }

    @Override
    public void onSuccess(CheckShowBean data) {
        if (data.isShow()) {
            DialogUtils.INSTANCE.showPicDialog(
                    this$0.getContext(),
                    R.drawable.set_psw, "您的账号尚未设置密码",
                    "请前往设置登录密码",
                    "立即设置", new ChangeAccountClickListener(this));
        }
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
