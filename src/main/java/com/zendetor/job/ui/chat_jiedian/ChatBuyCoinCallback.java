/*
 * Reports the outcome of a coin purchase as a toast, with the server message on failure, and
 * changes nothing else on the screen.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

/** Coins bought. */
public class ChatBuyCoinCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Object> {
    public final ChatJieDianActivity this$0;

    public ChatBuyCoinCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The returned data is not read.
        ToastUtils.showShort("购买成功");
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
