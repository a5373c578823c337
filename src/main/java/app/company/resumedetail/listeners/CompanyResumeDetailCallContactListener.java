/*
 * Handles a click in the contact call dialog. The contact's phone number goes to
 * CallPhoneUtils.callDict with the detail activity as context, and then that activity's
 * mCallDialog is dismissed.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailContactCallback;
import com.zendetor.job.utils.CallPhoneUtils;

/**
 * 拨打简历联系电话并关闭拨号弹窗
 */
public final class CompanyResumeDetailCallContactListener implements View.OnClickListener {
    /**
     * The enclosing activity (this$0) supplies both the context for dialing and the dialog to
     * close.
     */
    public final ResumeDetailContactCallback owner;
    /**
     * Captured when the listener is built; its phone number is read only at click time.
     */
    public final ResumeContactBean contact;

    @Override
    public final void onClick(View view) {
        ResumeDetailContactCallback owner = this.owner;
        ResumeContactBean resumeContactBean = this.contact;
        CompanyResumeDetailActivity companyResumeDetailActivity = owner.this$0;
        CallPhoneUtils.callDict(companyResumeDetailActivity, resumeContactBean.getPhone());
        CompanyResumeDetailActivity companyResumeDetailActivity2 = owner.this$0;
        // Dismissal runs after callDict returns, so the dialog stays open until the dial call has
        // been made.
        companyResumeDetailActivity2.mCallDialog.dismiss();
    }

    public CompanyResumeDetailCallContactListener(ResumeDetailContactCallback owner, ResumeContactBean resumeContactBean) {
        this.owner = owner;
        this.contact = resumeContactBean;
    }
}
