/*
 * Reacts to the business-area list fetched for a site. When the list is null or empty, it clears
 * the activity's trade name and id. A non-empty list leaves the current selection untouched.
 */
package com.zendetor.job.ui.company.position.release;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 商圈: an empty business-area list for the chosen site clears the current trade selection, so a
 * trade id from another site is not submitted.
 */
public class PositionReleaseTradeAreaCallback
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<TradeAreaBean> {

    public final CompanyPositionReleaseActivity this$0;

    public PositionReleaseTradeAreaCallback(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(TradeAreaBean data) {
        // Null is checked first, so isEmpty is never called on a missing list.
        if (data.getBUSINESS_LIST() == null || data.getBUSINESS_LIST().isEmpty()) {
            this$0.mTradeName = "";
            this$0.mTradeId = "";
        }
    }
}
