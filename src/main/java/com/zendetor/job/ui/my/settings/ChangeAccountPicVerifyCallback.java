/*
 * Receives a new picture captcha for the change account screen: stores its key for the later
 * getCaptcha call and loads the image into the captcha view.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import java.util.Map;
import com.bumptech.glide.Glide;

public class ChangeAccountPicVerifyCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Map<String, String>> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountPicVerifyCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** Keeps the captcha key for getCaptcha and shows the picture (a base64 data URL). */
    @Override
    public void onSuccess(Map<String, String> data) {
        // Only this reply sets mPicCode, so getCaptcha always pairs the typed text with the latest
        // picture's key.
        this$0.mPicCode = data.get("key");
        Glide.with(this$0).load(data.get("img")).into(this$0.binding.etPic.ivVerify);
    }
}
