/*
 * Once the string request succeeds, logs the response at debug level and then requests the
 * conversation details again for the activity's current conversation id.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.utils.LogUtils;

public class ChatJieDianActivity$4 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$4(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.d("data : " + data);
        this.this$0.mViewModel.getConversationDetailInfo(this.this$0.mConvId);
    }
}
