/*
 * Handles the authentication center reply when a job is to be put on top in PositionsPageFragment.
 * It reads the job id and title the page stored before the request, and passes itself to the
 * dialog listeners so they can reach the page.
 */
package com.zendetor.job.ui.company.position.list;

import com.zendetor.job.R;
import com.zendetor.job.utils.DialogUtils;
import app.ui.company.position.listeners.list.PositionsKefuDialogListener;
import app.ui.company.position.listeners.list.PositionsTopCompanyListener;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentPositionsPageBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 认证中心 ("top"): a passed check opens the top popup for the chosen job; "800400" offers the support line.
 */
public class PositionsPageAuthCenterCallback extends BaseFragment<MainViewModel, FragmentPositionsPageBinding>.OnCallback<Object> {

    public final PositionsPageFragment this$0;

    public PositionsPageAuthCenterCallback(PositionsPageFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Only code 800400 gets a dialog; every other failure goes to the base handler.
        if ("800400".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg,
                    this$0.getString(R.string.str_contract_kefu), "取消", new PositionsKefuDialogListener(this));
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // While mCompanyBean is still null, the popup opens as for a non-VIP company.
        boolean isVip = this$0.mCompanyBean != null && this$0.mCompanyBean.isIs_vip();
        // The job id is sent to the popup as text.
        DialogUtils.INSTANCE.showTopCompanyPopup(this$0.getContext(), String.valueOf(this$0.mAuthenticationJobId),
                this$0.mAuthenticationJobTitle, isVip, new PositionsTopCompanyListener(this));
    }
}
