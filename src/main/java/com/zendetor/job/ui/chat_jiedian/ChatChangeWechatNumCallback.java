/*
 * Reports the result of saving the user's WeChat number as a toast: success ignores the returned
 * data and failure shows the server message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

/** WeChat number saved. */
public class ChatChangeWechatNumCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Object> {
    public final ChatJieDianActivity this$0;

    public ChatChangeWechatNumCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("设置成功");
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
