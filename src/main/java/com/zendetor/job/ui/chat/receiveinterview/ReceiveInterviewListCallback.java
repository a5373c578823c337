/*
 * Hands the loaded invitations straight to ReceiveInterviewActivity.showList, with no filtering or
 * null check here.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * The invitations arrived: show them.
 */
public class ReceiveInterviewListCallback extends BaseActivity<MainViewModel, ActivityReceiveInterviewBinding>.OnCallback<List<InterviewBean>> {

    public final ReceiveInterviewActivity this$0;

    public ReceiveInterviewListCallback(ReceiveInterviewActivity activity) {
        // OnCallback is an inner class of BaseActivity, so this qualified super call makes the
        // given activity its enclosing instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<InterviewBean> data) {
        this$0.showList(data);
    }
}
