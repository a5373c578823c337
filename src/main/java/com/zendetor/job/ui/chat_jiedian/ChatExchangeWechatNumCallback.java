/*
 * Handles the server's reply to a request to exchange WeChat numbers in the chat screen, and keeps
 * ChatJieDianActivity in this$0 so the failure dialog can use its context.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.utils.DialogUtils;

/** Exchange WeChat request: sent, or (no WeChat number set yet) ask for one first. */
public class ChatExchangeWechatNumCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatExchangeWechatNumCallback(ChatJieDianActivity activity) {
        // The qualified super call makes the activity the enclosing instance that the inner
        // OnCallback class needs.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showShort("已发送交换微信请求");
    }

    @Override
    public void onFailure(String code, String msg) {
        // Every failure code opens this dialog, not only a missing number; its confirm action is a
        // ChatJieDianActivity$30$3 built around this callback.
        DialogUtils.showMessage(this$0.getContext(), "提示", msg, "去设置", "取消", new ChatJieDianActivity$30$3(this));
    }
}
