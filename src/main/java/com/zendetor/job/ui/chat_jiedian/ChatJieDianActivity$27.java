/*
 * Logs at debug level the string returned after an invite-apply message is sent. No activity state
 * changes, and failures use the inherited base callback.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.utils.LogUtils;

public class ChatJieDianActivity$27 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$27(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.d("------sendInviteApplyLiveData---------" + data);
    }
}
