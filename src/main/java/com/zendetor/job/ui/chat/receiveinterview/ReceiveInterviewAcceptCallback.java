/*
 * Runs when an invitation reply succeeds: it shows a short confirmation toast, then asks the view
 * model for the invitation list again.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * An invitation was accepted: say so and reload the invitations.
 */
public class ReceiveInterviewAcceptCallback extends BaseActivity<MainViewModel, ActivityReceiveInterviewBinding>.OnCallback<Object> {

    public final ReceiveInterviewActivity this$0;

    public ReceiveInterviewAcceptCallback(ReceiveInterviewActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已接受面试邀请");
        // The reloaded list arrives through the list LiveData observers that the activity
        // registered, so the accepted invitation is refreshed there and is not changed here.
        this$0.mViewModel.getReceiveInterviewList();
    }
}
