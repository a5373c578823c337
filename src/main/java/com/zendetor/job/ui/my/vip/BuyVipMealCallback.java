/*
 * Handles the buyVipMeal reply on the VIP screen. With data, it posts a success Resource to
 * mealOrderLiveData. Without data, it shows the server's message or a default failure toast.
 */
package com.zendetor.job.ui.my.vip;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.databinding.ActivityBuyVipBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 购买套餐: the server's reply to buyVipMeal is the meal's order; it is handed on to the order
 * step (mealOrderLiveData), which turns it into a WeChat Pay request.
 */
public class BuyVipMealCallback extends BaseActivity<MainViewModel, ActivityBuyVipBinding>.OnCallback<Object> {

    public final BuyVipActivity activity;

    public BuyVipMealCallback(BuyVipActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        // Null data stops the chain here, so the order step never sees an empty order. A null or
        // empty msg falls back to the fixed text.
        if (data == null) {
            ToastUtils.showShort(msg == null || msg.isEmpty() ? "下单失败，请稍后重试" : msg);
            return;
        }
        activity.mViewModel.mealOrderLiveData().setValue(Resource.success(data));
    }
}
