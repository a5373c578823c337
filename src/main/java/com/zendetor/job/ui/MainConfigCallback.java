/*
 * Takes the site config fetched for MainActivity, stores it globally, and then applies its main
 * colour to the app theme and to XPopup dialogs.
 */
package com.zendetor.job.ui;

import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;

/**
 * The site config, loaded here only when the screen came back without the welcome page: stored
 * with its theme colour, as the welcome page does.
 */
public class MainConfigCallback extends BaseActivity<MainViewModel, ActivityMainBinding>.OnCallback<ConfigBean> {

    public final MainActivity this$0;

    public MainConfigCallback(MainActivity mainActivity) {
        mainActivity.super();
        this.this$0 = mainActivity;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        // A null reply leaves both the stored config and the colours as they were.
        if (data == null) {
            return;
        }
        SystemConst.setConfig(data);
        // Without a layout section the config is still stored but the colours stay unchanged.
        // XPopup receives mMainColorRes only after setMainColor has run with the new colour.
        if (data.getSystem_app_layout() != null) {
            MyThemeUtils.setMainColor(data.getSystem_app_layout().getMain_color());
            XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        }
    }
}
