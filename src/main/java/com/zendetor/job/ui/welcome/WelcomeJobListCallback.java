/*
 * Reads the job list page's style and its top-job switch from a JSON answer and stores both in
 * static WelcomeActivity fields.
 */
package com.zendetor.job.ui.welcome;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeJobListCallback extends BaseActivity<MainViewModel, ActivityWelcomeBinding>.OnCallback<String> {

    public final WelcomeActivity activity;
    public WelcomeJobListCallback(WelcomeActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity supplies the enclosing
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {

        LogUtils.v("1111---职位列表、简历列表、企业列表 data : "+ data);

        try {
            JSONObject jsonObject = new JSONObject(data);

            if (jsonObject.has("style")) {
                activity.jobListViewType = jsonObject.getString("style");
            }

            // If style was read but isShowTopJob is not a boolean, the catch runs after style is
            // already stored, and isShowTopJob keeps its earlier value.
            if (jsonObject.has("isShowTopJob")) {
                activity.isShowTopJob = jsonObject.getBoolean("isShowTopJob");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.v("1111---职位列表、简历列表、企业列表 jobListViewType : "+ activity.jobListViewType);
    }
}
