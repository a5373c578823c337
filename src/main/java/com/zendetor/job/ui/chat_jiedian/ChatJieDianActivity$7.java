/*
 * Callback for a chat-creation step that either chains the next request or reacts to one specific
 * error code. On success it logs the result and calls createChatByResumeRequest on the activity.
 * On failure code "800200" it opens a message dialog instead of the default handling.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;

import app.chat.jiedian.listener.MoneyManageConfirmListener;

public class ChatJieDianActivity$7 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$7(ChatJieDianActivity chatJieDianActivity) {
        chatJieDianActivity.super();
        this.this$0 = chatJieDianActivity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onFailure(String str, String str2) {
        // Putting the literal first avoids a NullPointerException when the code is null; a null
        // code takes the else branch.
        if ("800200".equals(str)) {
            // This branch skips super.onFailure, so the dialog replaces the default failure
            // handling. The dialog has the title "提示", the server message, and the buttons "去充值"
            // and "取消"; the confirm action goes to MoneyManageConfirmListener, which is given this
            // callback.
            DialogUtils.INSTANCE.showMessage(this.this$0.getContext(), "提示", str2, "去充值", "取消", new MoneyManageConfirmListener(this));
        } else {
            super.onFailure(str, str2);
        }
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(String str) {
        LogUtils.v("------------------------------:" + str);
        // The second request only starts after this one succeeds, so the two run in order.
        this.this$0.createChatByResumeRequest();
    }
}
