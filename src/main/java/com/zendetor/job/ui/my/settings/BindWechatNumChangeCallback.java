/*
 * Handles the reply to saving a WeChat number: dismisses the loading indicator, shows a success
 * toast and requests the user info again, whose own handler then updates the screen.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBindWechatNumBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class BindWechatNumChangeCallback extends BaseActivity<MainViewModel, ActivityBindWechatNumBinding>.OnCallback<Object> {

    public final BindWechatNumActivity this$0;

    public BindWechatNumChangeCallback(BindWechatNumActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The WeChat number was saved: reload the user info, which shows the new number. */
    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        ToastUtils.showShort("设置成功");
        // Only the request goes out here; the label keeps the old number until the user info reply
        // arrives.
        this$0.mViewModel.getUserInfo();
    }
}
