/*
 * Receives the user info reloaded after a WeChat number change: caches it, writes the number into
 * the label, returns RESULT_OK and closes the screen.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBindWechatNumBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.base.SystemConst;

public class BindWechatNumUserInfoCallback extends BaseActivity<MainViewModel, ActivityBindWechatNumBinding>.OnCallback<UserInfoBean> {

    public final BindWechatNumActivity this$0;

    public BindWechatNumUserInfoCallback(BindWechatNumActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** Caches the reloaded user and shows the current WeChat number, then closes the screen. */
    @Override
    public void onSuccess(UserInfoBean data) {
        SystemConst.setUserInfoBean(data);
        // A null number shows as nothing after the label prefix instead of the text "null" that
        // string concatenation would produce.
        this$0.binding.tvShowWechatNum.setText("当前微信号：" + (data.getWechat_num() == null ? "" : data.getWechat_num()));
        // Set before finish, so the opener receives the result on return.
        this$0.setResult(android.app.Activity.RESULT_OK);
        this$0.finish();
    }
}
