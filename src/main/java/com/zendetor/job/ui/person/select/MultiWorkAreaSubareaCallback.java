/*
 * Turns loaded subareas into the screen's two-level data: each subarea becomes a column, and its
 * categories become rows that are also appended to the flat right list. Rows start selected when
 * their id was among the passed right ids. The first column is then shown and the bottom selection
 * rebuilt.
 */
package com.zendetor.job.ui.person.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiWorkAreaSubareaCallback extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<List<SubareaBean>> {
    private final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaSubareaCallback(MultiWorkAreaChooseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        LogUtils.v("data-------201-------------------------------- : " + data);
        for (SubareaBean info : data) {
            List<MultiChooseRightBean> tmpRightBeans = new ArrayList<>();
            for (SubareaBean.InfoCategory infoCategory : info.getInfoCategory()) {
                // The same row objects go into the column and the flat list, so a flag set through
                // either is seen by both.
                tmpRightBeans.add(new MultiChooseRightBean(infoCategory.getId(), infoCategory.getSubarea_id(), infoCategory.getName(), info.getName(), activity.isRightSelect(infoCategory.getId())));
            }
            activity.mLeftBeans.add(new MultiChooseLeftBean(info.getId(), info.getName(), tmpRightBeans));
            activity.mRightBeans.addAll(tmpRightBeans);
        }

        // Columns are appended rather than replacing earlier ones, and index 0 needs at least one
        // subarea; with empty data setLeftList throws on its get call.
        activity.mCurrentLeftIndex = 0;
        activity.setLeftList();
        activity.setSelectResult();
    }
}
