/*
 * Chains two requests: after the first succeeds, it logs the raw response and then calls
 * interview_reply with the activity's stored invitation id.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;

import com.zendetor.job.utils.LogUtils;

/**
 * Because OnCallback is used as a raw type here, the success data arrives as a plain Object.
 */
public class ChatJieDianActivity$23 extends BaseActivity.OnCallback {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$23(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        LogUtils.d("data  : " + data);
        this.this$0.mViewModel.interview_reply(this.this$0.mInvitationId);
    }
}
