/*
 * Callback whose String result is only logged at verbose level under a "convRead" prefix; nothing
 * on screen changes, and failures use the inherited OnCallback handling.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class ChatJieDianActivity$52 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$52(ChatJieDianActivity chatJieDianActivity) {
        // OnCallback is an inner class of BaseActivity, so its constructor must be run on the
        // enclosing activity instance passed in.
        chatJieDianActivity.super();
        this.this$0 = chatJieDianActivity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(String str) {
        LogUtils.v("convRead -----------data  " + str);
    }
}
