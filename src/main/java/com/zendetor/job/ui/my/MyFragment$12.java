/*
 * Callback for the company's release-position request. On success it closes the loading indicator
 * and opens CompanyPositionReleaseActivity with null and -1. On failure, code "400" offers a
 * contact-service dialog and "800302" shows the message with ReleasePositionDialogListener. Any
 * other code falls back to the base OnCallback handling.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.listeners.CallServiceDialogListener;
import app.ui.my.listeners.ReleasePositionDialogListener;

/**
 * 公司账号发布职位
 */
public class MyFragment$12 extends BaseFragment.OnCallback {

    public final MyFragment this$0;

    public MyFragment$12(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }

    @Override
    public void onFailure(String code, String msg) {
        // cancelLoading runs before any branch, so the indicator closes whichever dialog or base
        // handling follows.
        this$0.cancelLoading();
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示",
                    msg, "联系客服", "取消", new CallServiceDialogListener(this));
        } else if (code.equals("800302")) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示",
                    msg, new ReleasePositionDialogListener(this));
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        CompanyPositionReleaseActivity.skipTo(this$0, null, -1);
    }
}
