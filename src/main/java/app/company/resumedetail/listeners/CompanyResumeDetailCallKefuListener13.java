/*
 * On dialog confirm, passes the detail activity's mConfigBean kefu_mobile number to
 * CallPhoneUtils.callDict. The activity is reached through the owning
 * ResumeDetailDownloadCheckCallback.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailDownloadCheckCallback;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyResumeDetailCallKefuListener13 implements OnDialogListener {
    public final ResumeDetailDownloadCheckCallback owner;

    public CompanyResumeDetailCallKefuListener13(ResumeDetailDownloadCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.owner.this$0;
        // The AuthCenter variant uses MyUtils.callPhone with getContext(); this one passes the
        // activity itself to callDict.
        CallPhoneUtils.callDict(companyResumeDetailActivity, companyResumeDetailActivity.mConfigBean.getKefu_mobile());
    }
}
