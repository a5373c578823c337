/*
 * After the remark is saved, shows a confirmation and closes with RESULT_OK and no data intent, so
 * the caller only learns that a save happened.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 保存: toast, RESULT_OK and close.
 */
public class VelvaNorRemarkSaveCallback extends BaseActivity<MainViewModel, ActivityVelvaNorRemarkBinding>.OnCallback<Object> {

    public final VelvaNorRemarkActivity this$0;

    public VelvaNorRemarkSaveCallback(VelvaNorRemarkActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("保存成功");
        // setResult must come before finish, or the caller receives the default canceled result.
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
