/*
 * Handles the authentication center reply when CompanyPositionsFragment wants to create a
 * position. Success opens CompanyPositionReleaseActivity. Two error codes become dialogs whose
 * button listeners receive this callback, and every other failure falls back to the base handling.
 */
package com.zendetor.job.ui.company.position;

import com.zendetor.job.R;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.DialogUtils;
import app.ui.company.position.listeners.CallKefuDialogListener;
import app.ui.company.position.listeners.ReleasePositionDialogListener;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 认证中心 ("createInfo"): a passed check opens the release screen; "800302" asks to release a position first, "800400" offers the support line.
 */
public class CompanyPositionsAuthCenterCallback extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding>.OnCallback<Object> {

    public final CompanyPositionsFragment this$0;

    public CompanyPositionsAuthCenterCallback(CompanyPositionsFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Loading is cancelled before any branch, so neither dialog nor the base failure handling
        // runs with the spinner still shown.
        this$0.cancelLoading();
        if ("800302".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "发布职位", "取消",
                    new ReleasePositionDialogListener(this));
        } else if ("800400".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg,
                    this$0.getString(R.string.str_contract_kefu), "取消", new CallKefuDialogListener(this));
        } else {
            // Codes other than 800302 and 800400, including null, reach the base handler with the
            // same code and message.
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        // No job id is passed and the last argument is 2, while a row tap on a page passes the job
        // id and 1. The fragment's onActivityResult posts a ReleaseEvent when this screen answers
        // RESULT_OK.
        CompanyPositionReleaseActivity.skipTo(this$0, (String) null, 2);
    }
}
