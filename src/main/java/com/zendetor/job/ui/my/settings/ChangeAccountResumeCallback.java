/*
 * Shows a job seeker's resume photo as the round avatar on the change account screen; loadData
 * requests it for accounts that are not company accounts.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.bean.ResumeBean;

public class ChangeAccountResumeCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<ResumeBean> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountResumeCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** A job seeker's avatar is the resume photo: shown on the account screen. */
    @Override
    public void onSuccess(ResumeBean data) {
        // With no photo the avatar view is left unchanged.
        if (data.getUser_photo() != null) {
            // Bound to the activity through Glide.with, so the load is dropped if the screen is
            // destroyed; the image is circle cropped like the company logo.
            Glide.with(this$0).load(data.getUser_photo().getUrl()).apply(RequestOptions.circleCropTransform())
                    .into(this$0.binding.ivAvatar);
        }
    }

    /** No resume yet: there is no photo to show, and nothing to tell. */
    @Override
    public void onFailure(String code, String msg) {
    }
}
