package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailCreateChatCallback;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "立即支付" of the chat-by-resume prompt: buys the chat record for this resume; its callback
 * then creates the conversation.
 */
public final class CompanyResumeDetailPayListener implements OnDialogListener {
    public final ResumeDetailCreateChatCallback owner;

    public CompanyResumeDetailPayListener(ResumeDetailCreateChatCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        CompanyResumeDetailActivity activity = owner.this$0;
        activity.mViewModel.buyRecordByUserId(String.valueOf(activity.mResumeBean.getId()));
    }
}
