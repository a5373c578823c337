package com.zendetor.job.widget.popup;

/**
 * The top-price setting popup: the price option paid for (its id, days and price).
 */
public interface ITopPriceSettingPopupCallback {
    void onPay(String id, int day, double price);
}
