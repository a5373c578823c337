/*
 * When the response's show flag is set, it opens a picture dialog suggesting the user complete
 * their resume. Its button is wired to ResumeClickListener, built with this callback. A false flag
 * does nothing, and failures use the inherited handler since onFailure is not overridden.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.listeners.ResumeClickListener;

/**
 * 获取是否推荐完善简历 返回
 */
public class MyFragment$5 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CheckShowBean> {

    public final MyFragment this$0;

    public MyFragment$5(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }

    @Override
    public void onSuccess(CheckShowBean data) {
        if (data.isShow()) {
            DialogUtils.INSTANCE.showPicDialog(
                    this$0.getContext(),
                    R.drawable.resume_complete, "好工作 从好简历开始",
                    "完善的简历将有助于您的岗位匹配" + "\n" +
                            "是否前往完善",
                    "立即完善", new ResumeClickListener(this));
        }
    }
}
