/*
 * Completes the resume path of HomeSubareaChooseActivity.save. The reply content is ignored, and
 * saveDone stores the ids, returns RESULT_OK and closes the screen.
 */
package com.zendetor.job.ui.home.subareachoose;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 保存专区到简历: once the resume has the chosen subareas, keep them and go back.
 */
public class SubareaChooseSaveCallback extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding>.OnCallback<Object> {

    public final HomeSubareaChooseActivity this$0;

    public SubareaChooseSaveCallback(HomeSubareaChooseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.saveDone();
    }
}
