/*
 * When a conversation with the candidate already exists, records its IM id on the activity and
 * opens ChatJieDianActivity with that id, title and avatar.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.ConvExistsBean;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 会话已存在: opens the chat with the IM id it names.
 */
public class ResumeDetailConvExistsCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ConvExistsBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailConvExistsCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ConvExistsBean data) {
        // Stored before the navigation, so the activity keeps the target IM id after the chat
        // screen opens.
        this$0.mToIMUserId = data.getIm_id();
        // The second and fourth arguments are passed as empty strings.
        ChatJieDianActivity.skipTo(this$0.getContext(), data.getIm_id(), "", data.getTitle(), "", data.getAvatar());
    }
}
