/*
 * Puts the blocked-company list answer into ShieldCompanyActivity's adapter, using an empty list
 * for missing data.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

/**
 * 屏蔽企业 -- the list of blocked companies.
 */
public class ShieldCompanyListCallback extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding>.OnCallback<ShieldCompanyBean> {

    public final ShieldCompanyActivity this$0;

    public ShieldCompanyListCallback(ShieldCompanyActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ShieldCompanyBean data) {
        // A null bean or null item list becomes an empty list, so setList never receives null.
        this$0.mAdapter.setList(data == null || data.getItems() == null ? new ArrayList<>() : data.getItems());
        // Checked after setList, so the empty layout appears only when the server returned no
        // companies.
        if (this$0.mAdapter.getData().isEmpty()) {
            this$0.mAdapter.setEmptyView(R.layout.empty);
        }
    }
}
