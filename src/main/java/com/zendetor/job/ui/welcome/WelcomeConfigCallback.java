package com.zendetor.job.ui.welcome;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import com.lxj.xpopup.XPopup;

public class WelcomeConfigCallback extends BaseActivity<MainViewModel, ActivityWelcomeBinding>.OnCallback<ConfigBean> {

    public final WelcomeActivity activity;
    public WelcomeConfigCallback(WelcomeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        // Kept on the activity so skipMainPage can read the login-entry flag.
        activity.mConfigBean = data;

        SystemConst.setConfig(activity.mConfigBean);

        // Throws if the config has no app layout object.
        MyThemeUtils.setMainColor(activity.mConfigBean.getSystem_app_layout().getMain_color());

        // The theme color is copied into a static so other views pick it up.
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // Runs after a success or a failure answer; a request that ends in an error never
        // completes, so onError calls initPage itself and the page still moves on.
        activity.initPage();
    }

    @Override
    public void onError(Throwable e) {
        activity.initPage();
    }

    @Override
    public void onFailure(String code, String message) {
    }

}
