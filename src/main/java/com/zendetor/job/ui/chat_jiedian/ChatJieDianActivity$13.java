/*
 * Checks the resume before a job application. On success it calls applyJob with the activity's
 * stored check id. A failure with code 1100 shows a dialog that offers to open the resume for
 * editing, and any other failure goes to the base handling.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.chat.jiedian.listener.OpenResumeConfirmListener;

public class ChatJieDianActivity$13 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeRemarkBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$13(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailureFull(ResumeRemarkBean data, String code, String msg) {
        // 1100: the resume did not pass review
        if ("1100".equals(code)) {
            // When data is null the reason line is left empty, but the dialog still shows its
            // title and both buttons.
            DialogUtils.INSTANCE.showMessage(this.this$0.getContext(), "您的简历未通过审核", data != null ? new StringBuilder("原因：").append(data.getRemark()).toString() : "", "去修改", "取消", new OpenResumeConfirmListener(this));
        } else {
            super.onFailureFull(data, code, msg);
        }

    }

    @Override
    public void onSuccess(ResumeRemarkBean data) {
        this.this$0.mViewModel.applyJob(this.this$0.mApplyJobCheckId, true);
    }
}
