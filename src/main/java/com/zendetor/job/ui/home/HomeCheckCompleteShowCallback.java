/*
 * Callback for the resume-completion bar at the bottom of the home page. The bar is shown only to
 * person accounts when the server says to show it. Whether the fragment's resume has a name
 * decides if taps lead to basic info or to the resume. A different close listener is used in each
 * case.
 */
package com.zendetor.job.ui.home;

import android.view.View;
import com.zendetor.job.bean.CheckShowBean;
import app.home.callback.BasicInfoJumpListener;
import app.home.callback.BottomTipsCloseListener;
import app.home.callback.BottomTipsCloseListener2;
import app.home.callback.ResumeJumpListener;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历完善提示 (checkCompleteShow): the bottom bar; without a resume it leads to the basic info, else to the resume.
 */
public class HomeCheckCompleteShowCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<CheckShowBean> {

    public final HomeFragment this$0;

    public HomeCheckCompleteShowCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(CheckShowBean data) {
        // A null response, show false, or a non-person account hides the bar.
        if (data == null || !data.isShow() || !this$0.isPersonAccount()) {
            this$0.binding.bottomTips.csl.setVisibility(View.GONE);
            return;
        }
        this$0.binding.bottomTips.csl.setVisibility(View.VISIBLE);
        // A null resume, or one with a null or empty name, counts as having no resume.
        if (this$0.mResumeBean == null || this$0.mResumeBean.getName() == null || this$0.mResumeBean.getName().isEmpty()) {
            this$0.binding.bottomTips.tvTips.setText("完善基本信息，获得更多工作机会");
            // The listeners receive this callback rather than the fragment.
            this$0.binding.bottomTips.csl.setOnClickListener(new BasicInfoJumpListener(this));
            this$0.binding.bottomTips.ivClose.setOnClickListener(new BottomTipsCloseListener2(this));
        } else {
            // The tips text is not set on this path.
            this$0.binding.bottomTips.csl.setOnClickListener(new ResumeJumpListener(this));
            this$0.binding.bottomTips.ivClose.setOnClickListener(new BottomTipsCloseListener(this));
        }
    }
}
