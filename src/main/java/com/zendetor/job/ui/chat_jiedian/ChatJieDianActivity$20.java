/*
 * Starts a WeChat payment when an order comes back, passing the order's app id, partner id, prepay
 * id, nonce, timestamp and signature to WeChatUtils.wxPay. A null order skips both the log and the
 * payment call.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

public class ChatJieDianActivity$20 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<OrderBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$20(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(OrderBean data) {
        if (data != null) {
            LogUtils.v("148---------date : $data");
            WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign());
        }

    }
}
