/*
 * Fills a two-level work-area chooser from the company's site list. Every dictionary region first
 * becomes a right item, with its selected state taken from the activity. If there are sites, each
 * becomes a left item built from the right items of that site, the left column is shown, and the
 * preselected site becomes the current one. In every case the activity then refreshes its
 * selected-result view.
 */
package com.zendetor.job.ui.person.select;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * 发布职位工作区域: the company's sites become the left column, the dictionary regions of each
 * site its right items; with no site, only the flat region list is shown.
 */
public class MultiWorkAreaFourthCallback extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<CompanySubsiteBean> {
    /**
     * The screen whose lists and flags this callback fills; all the state lives there.
     */
    private final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaFourthCallback(MultiWorkAreaChooseActivity activity) {
        // Qualified super call: OnCallback is an inner class of BaseActivity, so it needs the
        // enclosing activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanySubsiteBean data) {
        DictBean dict = SystemConst.getDict();
        // The right items are filled before any left item is built, because each left item gets
        // its items from getCurrentRightBeans, which is given the site id.
        for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
            activity.mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), activity.isRightSelect(region.getValue())));
        }
        // A null response and a response with a null or empty SITE_LIST both take the no-site
        // branch.
        List<CompanySubsiteBean.SITELIST> sites = data == null ? null : data.getSITE_LIST();
        if (sites != null && !sites.isEmpty()) {
            activity.hasSite = true;
            activity.binding.rlLeft.setVisibility(View.VISIBLE);
            // Starts at the first site. If several sites match mSelectLeftId, the last match wins.
            activity.mCurrentLeftIndex = 0;
            for (int i = 0; i < sites.size(); i++) {
                CompanySubsiteBean.SITELIST site = sites.get(i);
                // Site ids are compared as strings, because mSelectLeftId is compared as text
                // against String.valueOf(site.getId()).
                if (String.valueOf(site.getId()).equals(activity.mSelectLeftId)) {
                    activity.mCurrentLeftIndex = i;
                }
                activity.mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), activity.getCurrentRightBeans(site.getId())));
            }
            activity.setLeftList();
        } else {
            activity.hasSite = false;
            activity.binding.rlLeft.setVisibility(View.GONE);
        }
        // Runs in both branches, so the selected-result view is refreshed even when no site is
        // shown.
        activity.setSelectResult();
    }
}
