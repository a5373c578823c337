/*
 * On dialog confirmation, asks the activity's view model to start a chat for the activity's mJobId
 * and the resume being shown, passing the fixed value 1 as the last argument.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailChatWithJobCallback;
import com.zendetor.job.utils.OnDialogListener;

public final class InviteChatConfirmListener implements OnDialogListener {
    public final ResumeDetailChatWithJobCallback outer;

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity activity = outer.this$0;
        // The resume id is passed in string form.
        activity.mViewModel.chatWithJob(activity.mJobId, "" + outer.this$0.mResumeBean.getId(), 1);
    }

    public InviteChatConfirmListener(ResumeDetailChatWithJobCallback outer) {
        this.outer = outer;
    }
}
