package com.zendetor.job;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.zendetor.job.retrofit.RetrofitClient;

/**
 * The app's Application: sets up the utility library and the HTTP client. The push and other
 * SDKs are started by WelcomeActivity once the user agreed to the privacy policy.
 */
public class MyApplication extends Application {

    /** Registration id of the vendor push channel and its vendor name, set by the push callbacks. */
    public static String pushRegId = "";
    public static String pushRegIdType = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        RetrofitClient.init(this);
    }
}
