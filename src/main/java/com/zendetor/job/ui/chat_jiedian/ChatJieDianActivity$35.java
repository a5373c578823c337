/*
 * After an image upload succeeds, passes the returned URL to the activity's sendImageMsg so the
 * image is posted in the chat. Failures fall to the base callback.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatJieDianActivity$35 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<UploadImageBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$35(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        this.this$0.sendImageMsg(data.getUrl());
    }
}
