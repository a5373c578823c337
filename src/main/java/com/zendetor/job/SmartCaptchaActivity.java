/*
 * Shows a captcha page from a bundled HTML asset in a half-height, dialog-style activity and
 * passes its result to the view model. The page's script calls back through a bridge named
 * jsBridge. A close message finishes the screen, while a ticket and randstr pair is sent to
 * captchaTencent. SmartCaptchaObserver watches the view model's captcha LiveData and delivers the
 * outcome.
 */
package com.zendetor.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivitySmartCaptchaBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import app.captcha.SmartCaptchaObserver;

import java.util.HashMap;

public class SmartCaptchaActivity extends BaseActivity<MainViewModel, ActivitySmartCaptchaBinding> {

    /**
     * The context is cast to Activity to apply the slide animation, so callers must pass an
     * Activity.
     */
    public static void show(Context mContext){
        mContext.startActivity(new Intent(mContext,SmartCaptchaActivity.class));
        ((Activity)mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public ActivitySmartCaptchaBinding getViewBinding() {
        return ActivitySmartCaptchaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogHalfUI();

        WebSettings settings = binding.webview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Each URL the page navigates to is loaded in this same WebView rather than handed to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        settings.setJavaScriptEnabled(true);
        // The bridge is registered after JavaScript is enabled and before the page loads, so the
        // page's script can reach window.jsBridge from its first run.
        binding.webview.addJavascriptInterface(new JsBridge(), "jsBridge");
        binding.webview.loadUrl("file:///android_asset/smart_captcha.html");


        mViewModel.getCaptchaTencentLiveData().observe(this, new SmartCaptchaObserver(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }


    public class JsBridge {
        @JavascriptInterface
        public void getData(String data){
            LogUtils.v("---------data : "+data);
            // A message that lacks the separator but contains close means the user dismissed the
            // captcha, so the screen finishes without sending anything.
            if (!data.contains("--,--") && data.contains("close")){
                finish();
                return;
            }

            // data format: ticket--,--randstr
            String[] split = data.split("--,--");
            String ticket =  split[0];
            String randSt =  split[1];

            HashMap<String, Object> map = new HashMap<>();
            map.put("ticket",ticket);
            map.put("randstr",randSt);
            mViewModel.captchaTencent(map);
        }
    }


}
