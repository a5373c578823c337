/*
 * Stores the company from the my-company reply in the owning positions fragment's mCompanyBean.
 * Any earlier value is replaced, and nothing is redrawn here.
 */
package com.zendetor.job.ui.company.position.list;

import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentPositionsPageBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的公司: kept for the VIP state the top popup prices by.
 */
public class PositionsPageMyCompanyCallback extends BaseFragment<MainViewModel, FragmentPositionsPageBinding>.OnCallback<CompanyBean> {

    public final PositionsPageFragment this$0;

    public PositionsPageMyCompanyCallback(PositionsPageFragment fragment) {
        // The qualified super call ties this inner OnCallback to the fragment instance that also
        // sits in this$0.
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        this$0.mCompanyBean = data;
    }
}
