package com.zendetor.job.ui.my.vip;

import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.utils.DialogUtils;

/**
 * "购买" in the meal details popup: remembers the chosen meal and starts the purchase with the
 * payment pre-check; BuyVipActivity's authenticationPay observer then buys the meal (mBuyId).
 */
public class BuyVipDetailsCallback implements DialogUtils.OnBuyVipMealListener {

    public final BuyVipActivity this$0;

    public BuyVipDetailsCallback(BuyVipActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onBuyVipMeal(VipMealBean meal) {
        if (meal == null) {
            return;
        }
        this$0.setMBuyId(meal.getId());
        this$0.mViewModel.authenticationPay("meal");
    }
}
