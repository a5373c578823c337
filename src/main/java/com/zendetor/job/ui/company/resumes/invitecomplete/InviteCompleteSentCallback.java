/*
 * Ignores the response body: success alone triggers the toast, the result and the close.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 邀请已发送: toast, report RESULT_OK to the resume detail and close.
 */
public class InviteCompleteSentCallback extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding>.OnCallback<Object> {

    public final InviteCompleteResumeActivity this$0;

    public InviteCompleteSentCallback(InviteCompleteResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("邀请已发送");
        // setResult precedes finish so the caller receives RESULT_OK rather than a canceled
        // result.
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
