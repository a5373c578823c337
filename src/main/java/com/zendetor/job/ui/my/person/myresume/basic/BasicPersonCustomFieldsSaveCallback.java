/*
 * Runs the second step of a save: once the custom fields are stored, it sends the activity's
 * mResumeRequest to changeResume.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 基本信息--自定义字段保存成功后，再保存简历的基本信息。
 */
public class BasicPersonCustomFieldsSaveCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<Object> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonCustomFieldsSaveCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // mResumeRequest must already be built when the custom field save is sent, because it is
        // read only here.
        this$0.mViewModel.changeResume(this$0.mResumeRequest);
    }
}
