/*
 * Sends a coin order to WeChat pay. The six order fields are passed to wxPay in the order the call
 * needs.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 金币订单: the order goes to WeChat pay.
 */
public class ResumeDetailCoinOrderCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<OrderBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailCoinOrderCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(OrderBean data) {
        // A null order is ignored, so no payment screen opens.
        if (data != null) {
            // The fields are passed as they are, with no checks on them.
            WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign());
        }
    }
}
