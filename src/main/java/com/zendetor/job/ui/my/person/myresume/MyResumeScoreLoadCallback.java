/*
 * Shows the resume's total score in the subtitle under MyResumeActivity's title and makes that
 * subtitle visible.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeScoreBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的简历--简历评分：在标题下显示简历完整度得分。
 */
public class MyResumeScoreLoadCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeScoreBean> {

    public final MyResumeActivity this$0;

    public MyResumeScoreLoadCallback(MyResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeScoreBean data) {
        // A null bean or an empty score leaves the subtitle untouched, so an earlier value or
        // visibility stays as it was.
        if (data == null || TextUtils.isEmpty(data.getTotalScore())) return;
        this$0.binding.titleResumeDetail.tvSubtitle.setText("简历评分 " + data.getTotalScore());
        this$0.binding.titleResumeDetail.tvSubtitle.setVisibility(android.view.View.VISIBLE);
    }
}
