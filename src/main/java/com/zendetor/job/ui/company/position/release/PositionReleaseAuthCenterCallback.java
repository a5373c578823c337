/*
 * Decides what follows a successful release from the authentication-center reply. An empty
 * top_notice shows a 发布成功 message whose confirm button is handled by
 * PositionReleaseConfirmListener, built with this callback. A non-empty notice shows the top-price
 * popup with that text instead. Choosing pay in the popup toasts 发布成功, sets the result and
 * finishes the activity.
 */
package com.zendetor.job.ui.company.position.release;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyAuthenticationCenterBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.ITopPriceSettingPopupCallback;

import app.position.release.listener.PositionReleaseConfirmListener;

/**
 * Auth-center reply after a release: with no top notice the release is done and a message says
 * so (confirming closes the screen with RESULT_OK); otherwise the top-price popup is shown and
 * its pay callback closes the screen.
 */
public class PositionReleaseAuthCenterCallback
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanyAuthenticationCenterBean> {

    public final CompanyPositionReleaseActivity this$0;

    public PositionReleaseAuthCenterCallback(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyAuthenticationCenterBean data) {
        if (TextUtils.isEmpty(data.getTop_notice())) {
            DialogUtils.showMessage(this$0, "提示", "发布成功", "确定", new PositionReleaseConfirmListener(this));
        } else {
            DialogUtils.showTopPriceSettingPopup(this$0, data.getTop_notice(), new ITopPriceSettingPopupCallback() {
                @Override
                public void onPay(String id, int day, double price) {
                    ToastUtils.showShort("发布成功");
                    // -1 is Activity.RESULT_OK. The id, day and price passed to onPay are not used
                    // here.
                    this$0.setResult(-1);
                    this$0.finish();
                }
            });
        }
    }
}
