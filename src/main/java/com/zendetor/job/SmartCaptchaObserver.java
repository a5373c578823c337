/*
 * Handles the captcha check result for SmartCaptchaActivity. On success it broadcasts the captcha
 * value as a SmartCaptchaEvent over LiveEventBus and then finishes the activity.
 */
package com.zendetor.job;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivitySmartCaptchaBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class SmartCaptchaObserver extends
        BaseActivity<MainViewModel, ActivitySmartCaptchaBinding>.OnCallback<CaptchaBean> {
    public final SmartCaptchaActivity this$0;

    /**
     * Binds the callback to the given activity as its enclosing BaseActivity instance, and keeps
     * the reference so onSuccess can finish it.
     */
    public SmartCaptchaObserver(SmartCaptchaActivity activity) {
        // OnCallback is an inner class of BaseActivity
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CaptchaBean data) {
        LogUtils.v("data.getCaptcha() ： " + data.getCaptcha());
        LiveEventBus.get(SmartCaptchaEvent.class).post(new SmartCaptchaEvent(data.getCaptcha()));
        this$0.finish();
    }
}
