/*
 * Relays the interview type picked in a popup to the detail activity. The activity then opens its
 * interview invite popup with that type and with the company info captured at construction.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailCompanyInfoCallback;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnSelectInterviewTypeListener;

public final class CompanyResumeDetailInterviewTypeListener implements OnSelectInterviewTypeListener {
    public final ResumeDetailCompanyInfoCallback owner;
    /**
     * Fixed when the listener is built, so every selection reuses this same object.
     */
    public final CompanyInfoBean info;

    public CompanyResumeDetailInterviewTypeListener(
        ResumeDetailCompanyInfoCallback owner,
        CompanyInfoBean companyInfoBean) {
        this.owner = owner;
        this.info = companyInfoBean;
    }

    @Override
    public final void onSelectInterviewType(InterviewType interviewType) {
        // The activity is reached through the owning callback's this$0.
        this.owner.this$0.showInterviewInvitePopup(this.info, interviewType);
    }
}
