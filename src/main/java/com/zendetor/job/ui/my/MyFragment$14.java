/*
 * Handles the resume-score response for a personal account. It parses the total score and hides
 * the complete-resume card when the score is zero or unparseable. Otherwise it fills the progress
 * bars, the score texts, the pending-item count and the score item list. It then starts a
 * one-second count-up animation whose updates go to ResumeStepAnimatorListener, which is built
 * with this callback so it can reach the fragment.
 */
package com.zendetor.job.ui.my;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeScoreBean;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

import com.zendetor.job.utils.LogUtils;
import app.ui.my.listeners.ResumeStepAnimatorListener;

/**
 * 获取简历评分
 */
public class MyFragment$14 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<ResumeScoreBean> {

    public final MyFragment this$0;

    public MyFragment$14(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }


    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        LogUtils.d("简历评分 msg :" + msg);
    }

    @Override
    public void onSuccess(ResumeScoreBean data) {
        if (data == null) {
            return;
        }
        // A non-numeric total leaves totalScore at 0 after the caught exception, which sends it to
        // the hide branch. As a result, the later parseInt calls only ever run on a string that
        // has already parsed once.
        int totalScore = 0;
        try {
            totalScore = Integer.parseInt(data.getTotalScore());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (totalScore <= 0) {
            this$0.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.setVisibility(View.GONE);
            return;
        }

        this$0.mHeaderPersonMyBinding.pbStorage.setProgress(Integer.parseInt(data.getTotalScore()));
        this$0.mHeaderPersonMyBinding.tvResumeScore.setText(totalScore + "分");

        // completeNumber counts the items whose isComplete is false. For example, five items with
        // two complete show 待优化3项; with nothing incomplete, the text is left unchanged.
        int completeNumber = 0;
        for (ResumeScoreItem resumeScoreItem : data.getItems()) {
            if (!resumeScoreItem.isComplete()) {
                completeNumber++;
            }
        }
        if (completeNumber > 0){
            this$0.mHeaderPersonMyBinding.tvResumeCompleteLevel.setText("待优化"+completeNumber+"项");
        }


        // The work-state list is only logged here, and nothing from it reaches the views.
        List<CodeValueBean> workStateList = SystemConst.getWorkStateList();
        for (CodeValueBean codeValueBean : workStateList) {
            LogUtils.d("codeValueBean : " + codeValueBean.getCode() + "   " + codeValueBean.getValue()+"   "+codeValueBean.provideText());

        }

        this$0.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.setVisibility(View.VISIBLE);
        this$0.mResumeScoreAdapter.setList(data.getItems());

        this$0.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeProgressbarScoreTotal.setProgress(Integer.parseInt(data.getTotalScore()));//简历评分
        this$0.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeTvResumeScoreTotal.setText(totalScore + "分");

        // Animates a float from 0 to totalScore over 1000 ms with deceleration, so a score of 80
        // climbs fast at first and slows as it nears 80.
        final ValueAnimator mAnimator = ObjectAnimator.ofFloat(0, totalScore);
        //设置一个减速插值器
        mAnimator.setInterpolator(new DecelerateInterpolator());
        //设置动画时间
        mAnimator.setDuration(1000);
        //mAnimator动画改变的监听器
        mAnimator.addUpdateListener(new ResumeStepAnimatorListener(this));
        //动画开始
        mAnimator.start();

    }
}
