/*
 * Shows the reply to a request for the other side's WeChat number as a short toast: the number
 * itself on success, the server's message on failure.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

/** The other side's WeChat number: show it. */
public class ChatWeChatNumCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatWeChatNumCallback(ChatJieDianActivity activity) {
        // The qualified super call binds this callback to the activity, its enclosing
        // BaseActivity.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showShort(data);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
