/*
 * Handles the company reply on the release screen. It saves the company, starts the copy-job load
 * with the activity's mItems, and then picks the title prefixes and the privacy options. A VIP
 * company whose vip_type is 0xA1 gets the prefix list from the SystemConst config. Any other
 * company gets a one-item list holding its own title.
 */
package com.zendetor.job.ui.company.position.release;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

/**
 * 获取我的公司: keeps the company, loads the job to copy (whose title prefix is matched against the
 * titles set here), sets the title prefixes (all configured ones for a 0xA1 VIP, else the
 * company's own title) and the privacy options for the VIP status.
 */
public class PositionReleaseMyCompanyCallback
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanyBean> {

    public final CompanyPositionReleaseActivity this$0;

    public PositionReleaseMyCompanyCallback(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean companyBean) {
        this$0.mCompanyBean = companyBean;
        this$0.setCopyJobInfo(this$0.mItems);
        if (companyBean.isIs_vip() && companyBean.getVip_type() == 0xA1) {
            this$0.mPreTitles = SystemConst.getConfig().getTitles();
        } else {
            this$0.mPreTitles = new ArrayList<>();
            this$0.mPreTitles.add(companyBean.getTitle());
        }
        // The privacy options depend only on is_vip, not on the VIP type.
        this$0.initPrivacyBeansByIsVip(companyBean.isIs_vip());
    }
}
