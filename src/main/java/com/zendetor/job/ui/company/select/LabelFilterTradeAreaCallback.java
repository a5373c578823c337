/*
 * Callback for a site's business areas. It maps each entry of BUSINESS_LIST to an id/name label
 * and passes the list to CompanyLabelFilterActivity.showLabels.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityCompanyLabelFilterBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/** The site's business areas: one label each. */
public class LabelFilterTradeAreaCallback extends BaseActivity<MainViewModel, ActivityCompanyLabelFilterBinding>.OnCallback<TradeAreaBean> {

    public final CompanyLabelFilterActivity this$0;

    public LabelFilterTradeAreaCallback(CompanyLabelFilterActivity activity) {
        // The activity is the enclosing instance that the inner OnCallback class requires.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(TradeAreaBean data) {
        List<CodeValueBean> labels = new ArrayList<>();
        // The areas are nested TradeAreaBeans inside the response. A missing response or list
        // yields only "不限".
        if (data != null && data.getBUSINESS_LIST() != null) {
            for (TradeAreaBean area : data.getBUSINESS_LIST()) {
                labels.add(new CodeValueBean(String.valueOf(area.getId()), area.getName()));
            }
        }
        this$0.showLabels(labels);
    }
}
