/*
 * Receives a coin order from the server and passes its payment fields to WeChatUtils.wxPay; a
 * failure shows the server message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.utils.wechat.WeChatUtils;

/** Coin order: hand it to WeChat pay. */
public class ChatBuyCoinOrderCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<OrderBean> {
    public final ChatJieDianActivity this$0;

    public ChatBuyCoinOrderCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(OrderBean data) {
        if (data != null) {
            // A null order starts no payment and shows nothing; otherwise the six fields go to
            // wxPay in the order they are read.
            WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign());
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
