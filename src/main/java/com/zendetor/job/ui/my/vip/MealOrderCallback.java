/*
 * Turns the meal order reply into an OrderBean and passes it on through wxPaySign. A typed
 * OrderBean is used as it is. Any other non-null reply has its whole numbers rewritten as longs,
 * is turned into a JSON tree, and is read back as an OrderBean with Gson.
 */
package com.zendetor.job.ui.my.vip;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.databinding.ActivityBuyVipBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 套餐订单: the order carries the server-signed WeChat Pay fields; read as an OrderBean it goes on
 * to the pay-sign step (wxPaySign), which opens WeChat Pay.
 */
public class MealOrderCallback extends BaseActivity<MainViewModel, ActivityBuyVipBinding>.OnCallback<Object> {

    public final BuyVipActivity activity;

    public MealOrderCallback(BuyVipActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        OrderBean order = null;
        if (data instanceof OrderBean) {
            order = (OrderBean) data;
        } else if (data != null) {
            try {
                Gson gson = new Gson();
                // A reply Gson cannot read as an OrderBean, such as a plain string, throws a
                // RuntimeException here. It is logged and order stays null, which leads to the
                // toast below.
                order = gson.fromJson(gson.toJsonTree(wholeNumbers(data)), OrderBean.class);
            } catch (RuntimeException e) {
                LogUtils.e("meal order unreadable: " + e);
            }
        }
        // Without a prepay id there is nothing WeChat Pay could pay.
        if (order == null || StringUtils.isEmpty(order.getPrepayid())) {
            ToastUtils.showShort("订单异常，请稍后重试");
            return;
        }
        activity.mViewModel.wxPaySign().setValue(Resource.success(order));
    }

    /**
     * A reply read without a type holds every number as a double; whole numbers (timestamp,
     * partner id) are turned back into longs so they keep their digits ("1700000000", not "1.7E9").
     */
    private static Object wholeNumbers(Object data) {
        // Only a top-level map is changed. Nested maps and other types pass through unchanged, and
        // the input map is left as it was.
        if (!(data instanceof Map)) {
            return data;
        }
        // LinkedHashMap keeps the entries in the reply's order.
        Map<Object, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            Object value = entry.getValue();
            // NaN fails the equality test and infinities are excluded, so only finite whole values
            // convert. For example, 1.7E9 becomes 1700000000L, while 2.5 stays a double.
            if (value instanceof Double && !((Double) value).isInfinite()
                    && (Double) value == Math.rint((Double) value)) {
                value = ((Double) value).longValue();
            }
            copy.put(entry.getKey(), value);
        }
        return copy;
    }
}
