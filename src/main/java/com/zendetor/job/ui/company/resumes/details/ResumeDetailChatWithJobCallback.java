/*
 * Handles the chat-conversation check for a job. Only when needUpdate is 1 does it ask the company
 * whether to keep talking about the new job title, and InviteChatConfirmListener handles the
 * answer.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.InviteChatConfirmListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 与职位聊天: asks whether to continue the conversation about the new job.
 */
public class ResumeDetailChatWithJobCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMChatConvBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailChatWithJobCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        // A null bean or any needUpdate other than 1 shows nothing.
        if (data != null && data.getNeedUpdate() == 1) {
            // getJobInfo is read without a null check, so a bean with needUpdate 1 must carry job
            // info.
            DialogUtils.INSTANCE.showMessage(this$0, "提示",
                    "您与该企业已沟通过，是否就新职位【" + data.getJobInfo().getTitle() + "】继续聊？",
                    "沟通新职位", "取消", new InviteChatConfirmListener(this));
        }
    }
}
