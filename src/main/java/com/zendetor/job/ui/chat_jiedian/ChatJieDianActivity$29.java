/*
 * Logs at debug level the server reply observed as messageSendWxLiveData. It changes nothing in
 * the activity and leaves failures to the inherited handler.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.utils.LogUtils;

public class ChatJieDianActivity$29 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$29(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.d("messageSendWxLiveData : " + data);
    }
}
