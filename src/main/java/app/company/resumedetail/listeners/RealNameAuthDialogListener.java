/*
 * When its dialog is confirmed, opens RealNameAuthActivity from the activity held by the
 * create-chat callback, passing the fixed value 1004.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.ResumeDetailCreateChatCallback;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class RealNameAuthDialogListener implements OnDialogListener {
    /**
     * Callback whose this$0 field supplies the launching activity.
     */
    public final ResumeDetailCreateChatCallback outer;

    @Override
    public final void onConfirm() {
        RealNameAuthActivity.skipTo(outer.this$0, 1004);
    }

    public RealNameAuthDialogListener(ResumeDetailCreateChatCallback outer) {
        this.outer = outer;
    }
}
