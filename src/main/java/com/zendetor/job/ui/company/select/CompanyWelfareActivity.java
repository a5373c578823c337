/*
 * Multi-choice welfare screen, built entirely from local data. initData splits the incoming
 * comma-separated ids and lays out the eighteen fixed welfares plus any unknown chosen ids. It
 * then marks the chosen indices. WelfareConfirmListener reads the result from the LabelsView
 * selection, and loadData has nothing to fetch.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyWelfareBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.company.register.listener.LabelTextProvider;
import app.ui.company.select.listeners.WelfareConfirmListener;
import app.ui.company.select.listeners.WelfareFinishListener;

/**
 * Multi-choice of welfare labels. Opened with the comma-separated ids already chosen; confirming
 * returns "ids" and the chosen beans as "welfare" (WelfareConfirmListener). A welfare's id is its
 * name, as the server's welfare_value lists show them.
 */
public class CompanyWelfareActivity extends BaseActivity<MainViewModel, ActivityCompanyWelfareBinding> {

    /**
     * Each entry is used as both code and display text, so the array order is the label order.
     */
    public static final String[] WELFARES = {"五险一金", "五险", "包吃", "包住", "餐补", "交通补助", "通讯补助",
            "住房补贴", "带薪年假", "节日福利", "年终奖", "绩效奖金", "加班补助", "定期体检", "员工旅游",
            "弹性工作", "周末双休", "免费培训"};

    /**
     * The ids are passed through unchanged and are expected to be comma-separated names.
     */
    public static void skipTo(Activity from, String ids, int requestCode) {
        Intent intent = new Intent(from, CompanyWelfareActivity.class);
        intent.putExtra("ids", ids);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityCompanyWelfareBinding getViewBinding() {
        return ActivityCompanyWelfareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        binding.titleInfo.tvTitle.setText("福利待遇");
        String ids = getIntent().getStringExtra("ids");
        // A null or empty extra means nothing is chosen. Splitting "包吃,餐补" gives ["包吃", "餐补"].
        List<String> chosen = TextUtils.isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
        List<CodeValueBean> labels = new ArrayList<>();
        List<Integer> selects = new ArrayList<>();
        for (String welfare : WELFARES) {
            labels.add(new CodeValueBean(welfare, welfare));
        }
        // Chosen ids missing from the list (e.g. set on the web) stay choosable.
        for (String id : chosen) {
            // Unknown ids are appended after the eighteen fixed labels, with the id as the label
            // text.
            if (!Arrays.asList(WELFARES).contains(id)) labels.add(new CodeValueBean(id, id));
        }
        // The matches become indices into labels. With "包吃,餐补" selected, the indices are 2 and 4.
        for (int i = 0; i < labels.size(); i++) {
            if (chosen.contains(labels.get(i).getCode())) selects.add(i);
        }
        // The select type is set before the labels and selections are applied.
        binding.lv.setSelectType(LabelsView.SelectType.MULTI);
        binding.lv.setLabels(labels, LabelTextProvider.instance);
        binding.lv.setSelects(selects);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new WelfareFinishListener(this));
        binding.button.setOnClickListener(new WelfareConfirmListener(this));
    }
}
