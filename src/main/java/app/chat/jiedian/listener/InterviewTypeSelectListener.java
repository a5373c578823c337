/*
 * Links the interview type chooser to the invitation popup. Once a type is picked, the activity
 * reached through outer.this$0 shows its invite popup for the company captured at construction.
 */
package app.chat.jiedian.listener;

import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$16;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnSelectInterviewTypeListener;

public final class InterviewTypeSelectListener implements OnSelectInterviewTypeListener {
    public final CompanyInfoBean companyInfo;
    public final ChatJieDianActivity$16 outer;

    public InterviewTypeSelectListener(ChatJieDianActivity$16 anon, CompanyInfoBean companyInfoBean) {
        this.outer = anon;
        this.companyInfo = companyInfoBean;
    }

    @Override
    public final void onSelectInterviewType(InterviewType interviewType) {
        // The same CompanyInfoBean is reused on every selection, and only the chosen InterviewType
        // varies.
        outer.this$0.showInterviewInvitePopup(companyInfo, interviewType);
    }
}
