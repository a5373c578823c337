/*
 * Callback for the company sub-sites. It converts them to DictBean.SITELIST entries so that
 * HomeFragment.showSitePicker can show them. The picker opens only while no site is chosen.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import java.util.ArrayList;
import java.util.List;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 企业分站 (getCompanySubsite): a company on a multi-site platform with no site chosen picks its sub-site.
 */
public class HomeCompanySubsiteCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<CompanySubsiteBean> {

    public final HomeFragment this$0;

    public HomeCompanySubsiteCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(CompanySubsiteBean data) {
        // A site id other than 0 means a site is already chosen. The check for isAdded skips the
        // picker once the fragment has left its activity.
        if (data == null || data.getSITE_LIST() == null || data.getSITE_LIST().isEmpty()
                || SystemConst.getSiteId() != 0 || !this$0.isAdded()) {
            return;
        }
        List<DictBean.SITELIST> sites = new ArrayList<>();
        // Only the id and name are copied into the picker's item type.
        for (CompanySubsiteBean.SITELIST site : data.getSITE_LIST()) {
            DictBean.SITELIST item = new DictBean.SITELIST();
            item.setId(site.getId());
            item.setName(site.getName());
            sites.add(item);
        }
        this$0.showSitePicker(sites);
    }
}
