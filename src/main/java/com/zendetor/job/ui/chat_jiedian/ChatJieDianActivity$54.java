/*
 * Callback that reports failures to the user and ignores success. On failure the inherited
 * handling runs first, and then the server message is shown as a short toast.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatJieDianActivity$54 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$54(ChatJieDianActivity chatJieDianActivity) {
        chatJieDianActivity.super();
        this.this$0 = chatJieDianActivity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onFailure(String str, String str2) {
        // Calling super first keeps the base failure handling, and the toast is only added on top
        // of it.
        super.onFailure(str, str2);
        // str2 is the message half of the failure pair, so the user sees the message text rather
        // than the code.
        ToastUtils.showShort(str2);
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(String str) {
    }
}
