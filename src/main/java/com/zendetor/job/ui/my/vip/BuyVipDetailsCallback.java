/*
 * Links the meal details popup to BuyVipActivity's purchase flow by handling the popup's buy
 * listener call.
 */
package com.zendetor.job.ui.my.vip;

import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.utils.DialogUtils;

/**
 * "购买" in the meal details popup: remembers the chosen meal and starts the purchase with the
 * payment pre-check; BuyVipActivity's authenticationPay observer then buys the meal (mBuyId).
 */
public class BuyVipDetailsCallback implements DialogUtils.OnBuyVipMealListener {

    public final BuyVipActivity activity;

    public BuyVipDetailsCallback(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyVipMeal(VipMealBean meal) {
        // A null meal from the popup does nothing: no id is stored and no check is started.
        if (meal == null) {
            return;
        }
        activity.setMBuyId(meal.getId());
        activity.mViewModel.authenticationPay("meal");
    }
}
