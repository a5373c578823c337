/*
 * Callback for the site dictionary. When the dictionary lists sub-sites, it reveals the "切换分站"
 * header and wires it to the picker. It also opens the picker at once on a site-based platform
 * where no site is chosen yet.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 字典 (getDict): on a site with sub-sites, shows the site switch, and asks for the sub-site while none is chosen.
 */
public class HomeDictCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<DictBean> {

    public final HomeFragment this$0;

    public HomeDictCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(DictBean data) {
        if (data == null || data.getSITE_LIST() == null || data.getSITE_LIST().isEmpty()) {
            return;
        }
        // The lambda captures this response's list, and each new dictionary result replaces the
        // listener.
        this$0.mSiteSwitch.setOnClickListener(v -> this$0.showSitePicker(data.getSITE_LIST()));
        this$0.mSiteSwitch.setVisibility(View.VISIBLE);
        // The picker opens automatically only when SystemConst reports sites and the site id is
        // still 0. Because the fragment is added, the picker can attach.
        if (SystemConst.isHasSite() && SystemConst.getSiteId() == 0 && this$0.isAdded()) {
            this$0.showSitePicker(data.getSITE_LIST());
        }
    }
}
