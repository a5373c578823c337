/*
 * On dialog confirm, dials the kefu_mobile number from the detail activity's mConfigBean through
 * MyUtils.callPhone, using the activity's getContext(). The activity is reached through
 * ResumeDetailAuthCenterCallback.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailAuthCenterCallback;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailCallKefuListener10 implements OnDialogListener {
    public final ResumeDetailAuthCenterCallback owner;

    public CompanyResumeDetailCallKefuListener10(ResumeDetailAuthCenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        // The number is read at confirm time, so whatever mConfigBean holds at that moment is
        // dialed.
        MyUtils.callPhone(companyResumeDetailActivity.getContext(), this.owner.this$0.mConfigBean.getKefu_mobile());
    }
}
