/*
 * Updates the count beside the title each time the invitation list arrives, and hides the count
 * when there are no invitations.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import android.view.View;

import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * Keeps the number of invitations beside the title.
 */
public class ReceiveInterviewCountCallback extends BaseActivity<MainViewModel, ActivityReceiveInterviewBinding>.OnCallback<List<InterviewBean>> {

    public final ReceiveInterviewActivity this$0;

    public ReceiveInterviewCountCallback(ReceiveInterviewActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<InterviewBean> data) {
        // Example: three invitations show "(3)". A null or empty list gives 0, and the count is
        // then hidden.
        int count = data == null ? 0 : data.size();
        this$0.binding.title.tvSubtitle.setText("(" + count + ")");
        this$0.binding.title.tvSubtitle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
