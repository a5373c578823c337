/*
 * Handles the subsite list response. Each subsite is copied into a FirstAreaBean and appended to
 * the activity's firstAreaBeanList, which the site-mode address picker loads as its first level.
 * While copying, it checks whether the subsite that owns the current region id is in the list, and
 * clears mRegionId when it is not, so submit then asks for a work area again. A null or empty list
 * changes nothing.
 */
package com.zendetor.job.ui.company.position.release;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

// 获取子站列表
public class CompanyPositionReleaseActivity$4
    extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanySubsiteBean> {
  public final CompanyPositionReleaseActivity activity;

  public CompanyPositionReleaseActivity$4(CompanyPositionReleaseActivity activity) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(CompanySubsiteBean res) {
    // 校验保护，区域ID所在子站若不存在则清空，让用户重新选择职位区域
    List<CompanySubsiteBean.SITELIST> SITE_LIST = res.getSITE_LIST();
    if (SITE_LIST != null && SITE_LIST.size() > 0) {
      // An empty region id is looked up as region 0.
      String regionId = TextUtils.isEmpty(activity.mRegionId)?"0":activity.mRegionId;
      int siteId = SystemConst.getSiteIdByRegion(Integer.parseInt(regionId));
      boolean existSubsite = false;
      // Every subsite is added to firstAreaBeanList; existSubsite tells whether the region's subsite
      // is among them.
      for(CompanySubsiteBean.SITELIST subsite:SITE_LIST){
        FirstAreaBean firstAreaBean = new FirstAreaBean();
        firstAreaBean.setId(subsite.getId());
        firstAreaBean.setName(subsite.getName());
        firstAreaBean.setCode(subsite.getCode());
        firstAreaBean.setIs_global(subsite.getIs_global());
        // The list is not cleared first, so each delivery of this response appends all of its
        // subsites again.
        activity.firstAreaBeanList.add(firstAreaBean);
        if (subsite.getId() == siteId){
          existSubsite = true;
        }
      }
      if (!existSubsite){
        activity.mRegionId = "";
      }
    }
  }
}
