/*
 * Ends a set or recover password flow: once the server accepts the new password, it shows a toast,
 * returns RESULT_OK to the opener and closes the screen.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;

public class ChangeAccountPasswordCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountPasswordCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The password was set: back to the caller (the login screen logs in with it). */
    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("密码设置成功");
        // Set before finish, so the opener receives the result on return.
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
