/*
 * Reports the outcome of realNameAuth. On success it returns OK to the caller and closes the
 * screen; a 400 failure is shown in a dialog.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.utils.DialogUtils;

import app.realname.listeners.NoOpConfirmListener;

public class RealNameResultCallback extends BaseActivity.OnCallback {
    private final RealNameAuthActivity activity;

    public RealNameResultCallback(RealNameAuthActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String apiCode, String message) {
        // For a 400 the server message is shown in a dialog with a confirm button whose listener
        // does nothing, in place of the base handling; every other code falls through to the base
        // handling.
        if (apiCode.equals("400")) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message, "确认", NoOpConfirmListener.INSTANCE);
        } else {
            super.onFailure(apiCode, message);
        }
    }

    @Override
    public void onSuccess(Object resp) {
        ToastUtils.showShort("认证成功");
        // The result is set before finish so the caller's onActivityResult receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
