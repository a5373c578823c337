/*
 * Ends the phone change for a job seeker who chose to update the resume too: once the resume's
 * contact phone is saved, it shows a toast, returns RESULT_OK and closes the screen.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;

public class ChangeAccountResumePhoneCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountResumePhoneCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The resume's contact phone follows the account phone: done. */
    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("修改成功");
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
