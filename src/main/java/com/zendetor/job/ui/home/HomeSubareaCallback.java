/*
 * Builds the job tabs from the subarea reply and the subarea ids saved locally. The order is two
 * fixed tabs, then each chosen subarea in reply order, then an add tab. The result goes to the
 * fragment, which is then redrawn.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.SubareaBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 专区 (getSubarea): the tabs above the jobs: recommended, nearby, the chosen subareas, and the add entry.
 */
public class HomeSubareaCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<List<SubareaBean>> {

    public final HomeFragment this$0;

    public HomeSubareaCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        // The saved ids form a comma-separated string. For example, "3,7" keeps only subareas 3
        // and 7 from the reply.
        List<String> chosen = Arrays.asList(SystemConst.getLocalSubareaIds().split(","));
        HomeData.JobTab tab = new HomeData.JobTab();
        tab.list = new ArrayList<>();
        // The second argument is the tab's key; the recommended tab has an empty key.
        tab.list.add(new HomeData.JobTab.TabBean("推荐", ""));
        tab.list.add(new HomeData.JobTab.TabBean("附近", "nearby"));
        if (data != null) {
            for (SubareaBean subarea : data) {
                // Ids are compared as text, so tabs follow the reply's order, not the order of the
                // saved string.
                if (chosen.contains(String.valueOf(subarea.getId()))) {
                    tab.list.add(new HomeData.JobTab.TabBean(subarea.getName(), String.valueOf(subarea.getId())));
                }
            }
        }
        // This tab is added even when the reply is null, so the list always holds at least three
        // tabs.
        tab.list.add(new HomeData.JobTab.TabBean("+ 专区", "add"));
        this$0.mJobTab = tab;
        this$0.render();
    }
}
