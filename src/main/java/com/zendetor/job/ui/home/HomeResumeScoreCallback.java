/*
 * Writes the resume score into the text of the bottom bar's tip.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.bean.ResumeScoreBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历评分 (resumeScore): the score in the bottom bar's text.
 */
public class HomeResumeScoreCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ResumeScoreBean> {

    public final HomeFragment this$0;

    public HomeResumeScoreCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(ResumeScoreBean data) {
        // A null reply or a null score leaves the current tip text untouched.
        if (data != null && data.getTotalScore() != null) {
            // Only the text changes and the bar's visibility is left alone. For example, a score
            // of 80 puts 80 inside the sentence.
            this$0.binding.bottomTips.tvTips.setText("简历完整度 " + data.getTotalScore() + " 分，完善简历获得更多工作机会");
        }
    }
}
