/*
 * Callback for a chat-screen request whose String result is only written to the debug log with a
 * "data : " prefix; failures get the inherited BaseActivity.OnCallback handling because onFailure
 * is not overridden here.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.utils.LogUtils;

public class ChatJieDianActivity$51 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$51(ChatJieDianActivity chatJieDianActivity) {
        // The qualified super call ties this callback to the given activity instance, which
        // OnCallback needs because it is an inner class of BaseActivity.
        chatJieDianActivity.super();
        this.this$0 = chatJieDianActivity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(String str) {
        LogUtils.d("data : " + str);
    }
}
