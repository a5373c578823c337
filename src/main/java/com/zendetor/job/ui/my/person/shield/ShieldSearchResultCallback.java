/*
 * Shows the companies a name search returned on the search screen, with the empty layout when none
 * match.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索屏蔽企业 -- the companies found.
 */
public class ShieldSearchResultCallback extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<List<ShieldCompanySearchBean>> {

    public final ShieldCompanySearchActivity this$0;

    public ShieldSearchResultCallback(ShieldCompanySearchActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<ShieldCompanySearchBean> data) {
        // A null answer is treated as no results, so setList never receives null.
        this$0.mAdapter.setList(data == null ? new ArrayList<>() : data);
        // Checked after setList, so the empty layout only appears for a search with zero matches.
        if (this$0.mAdapter.getData().isEmpty()) {
            this$0.mAdapter.setEmptyView(R.layout.empty);
        }
    }
}
