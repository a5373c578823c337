/*
 * Callback for the site configuration. It keeps the configuration globally and on the fragment,
 * then rebuilds the footer lines.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 网站配置 (getConfig): keeps the configuration and shows the record lines at the bottom.
 */
public class HomeConfigCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ConfigBean> {

    public final HomeFragment this$0;

    public HomeConfigCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        // A null configuration changes nothing, and the old footer stays.
        if (data == null) {
            return;
        }
        // The global copy is stored first, so showFooter's SystemConst.isHasSite check runs after
        // it is set.
        SystemConst.setConfig(data);
        this$0.mConfig = data;
        this$0.showFooter(data);
    }
}
