/*
 * After a paid authentication, only a TRUE result counts; it brings a toast and a full reload of
 * the chat.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

/** Paid authentication done. */
public class ChatAuthenticationPayCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Boolean> {
    public final ChatJieDianActivity this$0;

    public ChatAuthenticationPayCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        // False and null both return here without a message, and the screen stays as it was.
        if (!Boolean.TRUE.equals(data)) return;
        ToastUtils.showShort("支付成功");
        this$0.loadData();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
