/*
 * Converts each site in the subsite reply into a FirstAreaBean and appends it to the activity's
 * firstAreaBeanList, which the region wheel picker loads from; a null or empty list leaves it
 * unchanged.
 */
package com.zendetor.job.ui.company.guide_register;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class SubsiteCallback extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<CompanySubsiteBean> {
    public final CompanyCompleteInfoActivity this$0;

    public SubsiteCallback(CompanyCompleteInfoActivity companyCompleteInfoActivity) {
        companyCompleteInfoActivity.super();
        this$0 = companyCompleteInfoActivity;
    }

    @Override
    public void onSuccess(CompanySubsiteBean companySubsiteBean) {
        List<CompanySubsiteBean.SITELIST> site_list = companySubsiteBean.getSITE_LIST();
        if (site_list != null && site_list.size() > 0) {
            String mRegionId = this$0.mRegionId;
            // An empty mRegionId is parsed as 0 rather than passed to Integer.parseInt as an empty
            // string.
            SystemConst.getSiteIdByRegion(Integer.parseInt(TextUtils.isEmpty(mRegionId) ? "0" : mRegionId));
            // Copies id, name, code and is_global in reply order, adding to whatever the list
            // already holds.
            for (CompanySubsiteBean.SITELIST sitelist : site_list) {
                FirstAreaBean firstAreaBean = new FirstAreaBean();
                firstAreaBean.setId(sitelist.getId());
                firstAreaBean.setName(sitelist.getName());
                firstAreaBean.setCode(sitelist.getCode());
                firstAreaBean.setIs_global(sitelist.getIs_global());
                this$0.firstAreaBeanList.add(firstAreaBean);
            }
        }
    }
}
