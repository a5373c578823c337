/*
 * Handles the customer-service number reply for MainActivity. A non-empty value replaces
 * SystemConst.mExclusiveKeFuMobile; a failure clears the loading indicator and logs the code and
 * message.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;

/**
 * The customer-service number for the signed-in user (it may differ from the one read before
 * login); a blank answer keeps the earlier number.
 */
public class MainKeFuTelCallback extends BaseActivity<MainViewModel, ActivityMainBinding>.OnCallback<String> {

    public final MainActivity this$0;

    public MainKeFuTelCallback(MainActivity mainActivity) {
        mainActivity.super();
        this.this$0 = mainActivity;
    }

    @Override
    public void onSuccess(String data) {
        // TextUtils.isEmpty is true for both null and an empty string, so neither one overwrites
        // the stored number.
        if (!TextUtils.isEmpty(data)) {
            SystemConst.mExclusiveKeFuMobile = data;
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // The indicator is cleared even though no number arrived, so the screen does not stay
        // blocked after a failure.
        this$0.cancelLoading();
        LogUtils.v("adminKeFuTel failure : " + code + " " + msg);
    }
}
