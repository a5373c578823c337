/*
 * Receives a new picture code for the log-off screen. The map's "key" entry is kept in mPicCode,
 * and Glide loads its "img" entry into the etPic row's image.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;
import java.util.Map;
import com.bumptech.glide.Glide;

public class LogOffPicVerifyCallback extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<Map<String, String>> {

    public final LogOffActivity this$0;

    public LogOffPicVerifyCallback(LogOffActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** Keeps the captcha key for getCaptcha and shows the picture (a base64 data URL). */
    @Override
    public void onSuccess(Map<String, String> data) {
        // Map.get gives null for a missing "key", and that null replaces any earlier key.
        this$0.mPicCode = data.get("key");
        Glide.with(this$0).load(data.get("img")).into(this$0.binding.etPic.ivVerify);
    }
}
