/*
 * Handles a successful skill save: shows a short toast, then finishes the skill screen with
 * RESULT_OK so the caller can refresh.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 个人技能保存成功：提示并返回 RESULT_OK。
 */
public class ResumeSkillSaveCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<Object> {

    public final ResumeSkillActivity this$0;

    public ResumeSkillSaveCallback(ResumeSkillActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the qualified super call supplies the
        // enclosing activity.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("保存成功");
        // RESULT_OK must be set before finish, or the caller would not receive it.
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
