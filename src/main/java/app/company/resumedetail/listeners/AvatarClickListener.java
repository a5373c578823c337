/*
 * Opens the image viewer for the resume's avatar on click, using the detail activity reached
 * through the callback's this$0 field and the photo URL of the resume captured at construction.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailCallback;
import com.zendetor.job.utils.DialogUtils;

public final class AvatarClickListener implements View.OnClickListener {
    public final ResumeDetailCallback outer;
    public final ResumeBean resume;

    @Override
    public final void onClick(View view) {
        DialogUtils utils = DialogUtils.INSTANCE;
        CompanyResumeDetailActivity activity = outer.this$0;
        // The header binding's avatar view is passed as the viewer's source view, together with
        // the URL.
        utils.showImageViewer(activity, activity.mHeaderResumeDetailBinding.ivResumeAvatar, resume.getUser_photo().getUrl());
    }

    public AvatarClickListener(ResumeDetailCallback outer, ResumeBean resume) {
        this.outer = outer;
        this.resume = resume;
    }
}
