/*
 * After the basic info is saved, opens FindWorkTypeActivity as the next guide step; the response
 * body is ignored and this page is not finished here.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 注册引导--基本信息保存成功：进入下一步（求职意向）。
 */
public class InputBasicInfoSaveCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<Object> {

    public final InputBasicInfoActivity this$0;

    public InputBasicInfoSaveCallback(InputBasicInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        FindWorkTypeActivity.show(this$0.getContext());
    }
}
