/*
 * On a successful save, calls MyAdvantageActivity.finishGuide, which posts the end event and then
 * finishes that page; the response body is not read.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的优势--个人优势保存成功：注册引导结束。
 */
public class MyAdvantageSaveCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<Object> {

    public final MyAdvantageActivity this$0;

    public MyAdvantageSaveCallback(MyAdvantageActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.finishGuide();
    }
}
