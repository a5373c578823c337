/*
 * Handles the trade-area reply for JobRegionSelectActivity_new. It replaces the activity's
 * trade-area list, shows or hides that section and reselects the remembered trade area. It then
 * always rebinds the region labels as multi-select with the remembered areas selected, whether or
 * not trade areas came back.
 */
package com.zendetor.job.ui.person.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityJobRegionBinding;
import com.zendetor.job.ui.MainViewModel;

import com.donkingliang.labels.LabelsView;

import java.util.List;

import app.ui.jobregion.listener.RegionLabelProvider;
import app.ui.jobregion.listener.TradeAreaLabelProvider;

/**
 * 工作区域--商圈: shows the trade areas (if any) with the one passed in selected, then the regions
 * with the ones passed in selected.
 */
public class JobRegionTradeAreaCallback extends BaseActivity<MainViewModel, ActivityJobRegionBinding>.OnCallback<TradeAreaBean> {

    public final JobRegionSelectActivity_new this$0;

    public JobRegionTradeAreaCallback(JobRegionSelectActivity_new activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(TradeAreaBean data) {
        // Cleared first, so a second reply replaces the list instead of adding to it; a null bean
        // or null list leaves it empty, which hides the section.
        this$0.mTradeAreaBeans.clear();
        List<TradeAreaBean> list = data == null ? null : data.getBUSINESS_LIST();
        if (list != null) {
            this$0.mTradeAreaBeans.addAll(list);
        }
        if (this$0.mTradeAreaBeans.isEmpty()) {
            this$0.showTradeArea(false);
        } else {
            this$0.showTradeArea(true);
            this$0.binding.lvTradeArea.setLabels(this$0.mTradeAreaBeans, TradeAreaLabelProvider.INSTANCE);
            // -1 means no trade area is remembered, so nothing is preselected.
            if (this$0.mTradeAreaId != -1) {
                this$0.binding.lvTradeArea.setSelects(this$0.getTradeAreaPosition(this$0.mTradeAreaId));
            }
        }
        this$0.binding.lvJobArea.setLabels(this$0.mRegions, RegionLabelProvider.INSTANCE);
        this$0.binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
        this$0.binding.lvJobArea.setSelects(this$0.getJobAreaPosition(this$0.mAreaId));
    }
}
