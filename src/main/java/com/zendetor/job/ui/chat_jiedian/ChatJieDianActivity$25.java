/*
 * A no-op success callback: the result is ignored, and any failure or completion handling comes
 * from the base OnCallback.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;

public class ChatJieDianActivity$25 extends BaseActivity.OnCallback {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$25(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
    }
}
