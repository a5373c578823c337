/*
 * Fills the company header when company data arrives. It stores the data globally and on the
 * fragment, starts the company-info and user-info requests, and sets the name and logo. The audit
 * state, service flag, VIP flag and business labels then decide which label badges are visible.
 * Finally it sets the VIP card texts, the pay-switch button and the cache size, and installs the
 * company header, the shared footer and the company settings list into the adapter.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CacheUtils;

import com.bumptech.glide.Glide;

public class MyFragment$9 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyBean> {
    public final MyFragment fragment;

    public MyFragment$9(MyFragment myFragment) {
        myFragment.super();
        fragment = myFragment;
    }

    @Override
    public void onSuccess(CompanyBean companyBean) {
        SystemConst.setCompanyBean(companyBean);
        fragment.mCompanyBean = companyBean;

        ((MainViewModel) fragment.mViewModel).getCompanyInfo();
        //获取用户信息
        ((MainViewModel) fragment.mViewModel).getUserInfo();

        // The short name is used only when the config enables it and the company has one; an empty
        // short name falls back to the full name.
        if (SystemConst.getConfig().isCompany_name_short() && !TextUtils.isEmpty(companyBean.getShort_name())) {
            fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(companyBean.getShort_name());
        } else {
            fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(companyBean.getName());
        }

        // A missing logo object loads the bundled default company drawable instead of a URL.
        Glide.with(fragment.getContext()).load(companyBean.getLogo() != null ? companyBean.getLogo().getUrl() : R.drawable.avatat_default_company)
                .into(fragment.mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);


        //审核状态 ：0-审核中 ，1-审核通过 ，2-审核未通过 ，3-重新审核
        switch (companyBean.getAuth()) {
            case 0:
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                break;
            // Approval hides the audit badge, real-name badge and opinion row, and leaves the
            // verify and service badges for the block below to decide.
            case 1:
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                break;
            case 2:
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核未通过");
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                // Only the rejected state fills and shows the audit opinion row.
                fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.setText(companyBean.getAuth_opinion());
                fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.VISIBLE);
                break;
            case 3:
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                break;
        }
        // The verify and service badge visibility set in the switch is overwritten here. Service
        // companies show the service badge, otherwise VIP companies show the verify badge, and the
        // two are never shown together.
        if (companyBean.getIs_service() == 1) {
            fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
            fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.VISIBLE);
        } else {
            if (companyBean.isIs_vip()) {
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.VISIBLE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
            } else {
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
            }
        }

        // The label badge is shown only when SystemConst.getLabel returns text; an empty result
        // leaves the badge's visibility unchanged.
        String businessLabel = SystemConst.getLabel(companyBean.getLabels());
        if (!TextUtils.isEmpty(businessLabel)) {
            fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelLabel.setVisibility(View.VISIBLE);
            fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.ivLabelLabel.setVisibility(View.GONE);

            fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelLabel.setText(businessLabel);
        }

        // Only non-VIP companies get the upsell texts; for VIP companies the card texts are not
        // set here.
        if (!companyBean.isIs_vip()) {
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipName.setText("开通会员");
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipTime.setText("成为VIP企业招人更快！");
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setText("立即开通");
        }

        // The pay switch alone decides the VIP button's visibility, whatever the company's VIP
        // state.
        if (fragment.mConfigBean.isApp_pay_switch()) {
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.VISIBLE);
        }else {

            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.GONE);
        }

        // The company view reuses the personal footer binding, so its cache row is updated the
        // same way; a failure only prints the stack trace.
        try {
            fragment.mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(fragment.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting the header, footer and list together replaces whatever the personal flow had
        // installed in the shared adapter.
        fragment.mBinderAdapter.setHeaderView(fragment.mHeaderCompanyMyBinding.getRoot());
        fragment.mBinderAdapter.setFooterView(fragment.mFooterPersonMyBinding.getRoot());

        fragment.mBinderAdapter.setList(fragment.mCompanySettingBeans);
    }
}
