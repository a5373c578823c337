/*
 * Converts each entry of a subsite response into a FirstAreaBean, copying id, name, code and
 * global flag, and appends it to the activity's firstAreaBeanList.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class CompanyInfoActivity$10 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<CompanySubsiteBean> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$10(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(CompanySubsiteBean companySubsiteBean) {
        List<CompanySubsiteBean.SITELIST> site_LIST = companySubsiteBean.getSITE_LIST();
        // A null or empty site list adds nothing. The list is not cleared first, so a repeated
        // response appends after entries already there.
        if (site_LIST != null && site_LIST.size() > 0) {
            for (CompanySubsiteBean.SITELIST sitelist : site_LIST) {
                FirstAreaBean firstAreaBean = new FirstAreaBean();
                firstAreaBean.setId(sitelist.getId());
                firstAreaBean.setName(sitelist.getName());
                firstAreaBean.setCode(sitelist.getCode());
                firstAreaBean.setIs_global(sitelist.getIs_global());
                this.this$0.firstAreaBeanList.add(firstAreaBean);
            }
        }
    }
}
