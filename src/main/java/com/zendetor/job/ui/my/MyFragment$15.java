/*
 * Callback for the switch-identity request. On success it asks for confirmation through
 * SwitchUserTypeDialogListener. A failure whose message contains 不存在 offers registration through
 * RegisterDialogListener, and other failures go to the base handler.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.listeners.RegisterDialogListener;
import app.ui.my.listeners.SwitchUserTypeDialogListener;

/**
 * 切换用户身份
 */
public class MyFragment$15 extends BaseFragment.OnCallback {

    public final MyFragment this$0;

    public MyFragment$15(MyFragment myFragment) {
        myFragment.super();
        this$0 = myFragment;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The branch is a substring test on the server's message text; the code is not consulted.
        if (msg.contains("不存在")) {
            DialogUtils.INSTANCE.showMessage(this$0.mContext,
                    "提示", msg,
                    "去注册", "取消", new RegisterDialogListener(this));
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        DialogUtils.INSTANCE.showMessage(this$0.mContext,
                "提示", "确定切换吗？",
                "确定", "取消", new SwitchUserTypeDialogListener(this));
    }
}
