/*
 * Last step of a VIP purchase: passes the signed order's appid, partnerid, prepayid, noncestr,
 * timestamp and sign, in that order, to WeChatUtils.wxPay.
 */
package com.zendetor.job.ui.my.vip;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.databinding.ActivityBuyVipBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.wechat.WeChatUtils;

/**
 * 购买: a signed order starts WeChat Pay with its fields unchanged.
 */
public class WxPaySignCallback extends BaseActivity<MainViewModel, ActivityBuyVipBinding>.OnCallback<OrderBean> {

    public final BuyVipActivity activity;

    public WxPaySignCallback(BuyVipActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderBean data) {
        // A null order starts nothing and shows no message. The fields are passed as they were
        // read, with no checks here.
        if (data != null) {
            WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(),
                    data.getTimestamp(), data.getSign());
        }
    }
}
