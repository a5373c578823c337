/*
 * Stores the phone login's picture captcha. The map's "key" becomes mPicCode and its "img" is
 * loaded into ivPicverify. Glide.with(this$0) binds the load to the activity's lifecycle.
 */
package com.zendetor.job.ui.login;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.Map;

/**
 * getPicVerify reply: keeps the captcha key for getCaptcha and shows the picture (a data URL).
 */
public class LoginPicVerifyCallback extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<Map<String, String>> {

    public final LoginActivity this$0;

    public LoginPicVerifyCallback(LoginActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Map<String, String> data) {
        // A null reply returns early, so the earlier key and picture are kept.
        if (data == null) return;
        this$0.mPicCode = data.get("key");
        Glide.with(this$0).load(data.get("img")).into(this$0.binding.ivPicverify);
    }
}
