/*
 * Untyped callback that, on success, asks the view model to check the role for the activity's
 * current mConvId; the result object is ignored.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;

public class ChatJieDianActivity$8 extends BaseActivity.OnCallback {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$8(ChatJieDianActivity chatJieDianActivity) {
        chatJieDianActivity.super();
        this.this$0 = chatJieDianActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // mConvId is read at callback time, so it must already be set when the request completes.
        this.this$0.mViewModel.checkConvRole(this.this$0.mConvId);
    }
}
