/*
 * After an interview record is created, calls sendInterview with the activity's current
 * conversation id so the invite is sent into this chat.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatJieDianActivity$21 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<InterviewBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$21(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(InterviewBean data) {
        // The record's id is passed in its decimal string form.
        this.this$0.mViewModel.sendInterview(this.this$0.mConvId, String.valueOf(data.getId()));
    }
}
