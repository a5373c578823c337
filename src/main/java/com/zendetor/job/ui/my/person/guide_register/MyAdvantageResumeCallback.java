/*
 * Passes a non-null fetched resume to MyAdvantageActivity.showResume, which rebuilds the project
 * and training list; a null result is ignored and the current list stays.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的优势--获取简历：显示项目经历和培训经历。
 */
public class MyAdvantageResumeCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<ResumeBean> {

    public final MyAdvantageActivity this$0;

    public MyAdvantageResumeCallback(MyAdvantageActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        if (data != null) this$0.showResume(data);
    }
}
