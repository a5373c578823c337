/*
 * Reads the resume list page's display style from a JSON answer and stores it in the static
 * WelcomeActivity.resumeListViewType field.
 */
package com.zendetor.job.ui.welcome;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeResumeListCallback extends BaseActivity<MainViewModel, ActivityWelcomeBinding>.OnCallback<String> {

    public final WelcomeActivity activity;

    public WelcomeResumeListCallback(WelcomeActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity supplies the enclosing
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {

        LogUtils.v("33333-----职位列表、简历列表、企业列表 data : "+ data);

        try {
            JSONObject jsonObject = new JSONObject(data);

            // A missing key, or JSON that fails to parse, leaves the previous value, which is "1"
            // by default.
            if (jsonObject.has("style")) {
                activity.resumeListViewType = jsonObject.getString("style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.v("33333-----职位列表、简历列表、企业列表 resumeListViewType : "+ activity.resumeListViewType);
    }
}
