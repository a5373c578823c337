/*
 * Rebuilds the search adapter's blockedIds from the blocked-company list and redraws every row, so
 * each search result shows the right action.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 搜索屏蔽企业 -- the blocked companies: mark the results that are blocked.
 */
public class ShieldSearchBlockedListCallback extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<ShieldCompanyBean> {

    public final ShieldCompanySearchActivity this$0;

    public ShieldSearchBlockedListCallback(ShieldCompanySearchActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ShieldCompanyBean data) {
        // Cleared first, so companies unblocked since the last load lose their mark. A null answer
        // leaves nothing marked.
        this$0.mAdapter.blockedIds.clear();
        if (data != null && data.getItems() != null) {
            for (ShieldCompanyBean.Items item : data.getItems()) {
                // For example, items with company_id 5 and 9 give {5, 9}, and a search result with
                // id 9 then shows 解除屏蔽.
                this$0.mAdapter.blockedIds.add(item.getCompany_id());
            }
        }
        // A full redraw is needed because any visible row may have changed state.
        this$0.mAdapter.notifyDataSetChanged();
    }
}
