/*
 * Handles the reply to saving a job seeker's new resume photo, which serves as the avatar: shows a
 * toast and sets RESULT_OK without closing, so the screen stays open and the opener learns on
 * return that the avatar changed.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;

public class ChangeAccountResumeSaveCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountResumeSaveCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The job seeker's resume photo (the avatar) was saved; the caller reloads it. */
    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("头像修改成功");
        this$0.setResult(Activity.RESULT_OK);
    }
}
