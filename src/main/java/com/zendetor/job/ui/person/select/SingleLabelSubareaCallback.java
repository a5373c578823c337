/*
 * Turns the server's subarea list into the labels of SingleLabelActivity. A "不限" entry with an
 * empty code is always first, and each subarea follows with its id as text.
 */
package com.zendetor.job.ui.person.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业: the subareas from the server become the labels to choose from.
 */
public class SingleLabelSubareaCallback extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<List<SubareaBean>> {

    /**
     * The screen that receives the built labels through setLabels.
     */
    public final SingleLabelActivity this$0;

    public SingleLabelSubareaCallback(SingleLabelActivity activity) {
        // Qualified super call, needed because OnCallback is an inner class of BaseActivity.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        List<CodeValueBean> labels = new ArrayList<>();
        // The empty code lets the user choose no industry. It is selected when the screen was
        // opened with an empty selectId.
        labels.add(new CodeValueBean("", "不限"));
        // A null result still yields the one "不限" label.
        if (data != null) {
            for (SubareaBean subarea : data) {
                labels.add(new CodeValueBean(String.valueOf(subarea.getId()), subarea.getName()));
            }
        }
        this$0.setLabels(labels);
    }
}
