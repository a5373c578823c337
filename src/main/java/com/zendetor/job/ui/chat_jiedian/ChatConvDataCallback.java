/*
 * Reloads the whole chat through loadData once the conversation data is saved; a failure only
 * shows the message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

/** Conversation data: reload the conversation once the server has it. */
public class ChatConvDataCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Object> {
    public final ChatJieDianActivity this$0;

    public ChatConvDataCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The returned data is not read; loadData fetches everything again.
        this$0.loadData();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
