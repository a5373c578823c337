/*
 * Takes the loaded resume detail and stores it on the activity. It also makes the avatar clickable
 * and builds the lock panel, and other callbacks later read the stored bean.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.ResumeBean;
import app.company.resumedetail.listeners.AvatarClickListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历详情: keeps the resume, wires the avatar viewer and the lock panel.
 */
public class ResumeDetailCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // Stored first, because the avatar listener, the lock panel binder and later purchase or
        // download callbacks read mResumeBean.
        this$0.mResumeBean = data;
        // With no photo the avatar is left without a click listener.
        if (data.getUser_photo() != null) {
            this$0.mHeaderResumeDetailBinding.ivResumeAvatar.setOnClickListener(new AvatarClickListener(this, data));
        }
        // A new binder is built on each load, so reloading the detail rebinds the panel from the
        // fresh resume.
        new ResumeDetailLockPanelBinder(this).bind();
    }
}
