/*
 * Single-choice label screen, started for a result through skipTo. initData reads the type, site
 * id and earlier choice from the intent, observes both view-model streams and requests one list
 * according to the type. LabelFilterIndustryCallback and LabelFilterTradeAreaCallback turn the
 * response into CodeValueBeans and pass them to showLabels. showLabels fills mLabels, with "不限" at
 * index 0, and preselects the earlier id. The confirm button reads the LabelsView selection and
 * falls back on mLabels, so confirming has an effect only after a list has arrived.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyLabelFilterBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.company.select.listeners.LabelFilterFinishListener;
import app.ui.company.select.listeners.LabelFilterObserver;
import app.ui.company.select.listeners.LabelFilterObserverAlt;
import app.ui.company.select.listeners.LabelFilterNameFormatter;

/**
 * Single choice among labels: the business areas of a site (type 3, getTradeArea) or the company
 * industries (type 1, getCompanySubareaList). Confirming returns the chosen label's "id" and
 * "name"; the first label, "不限", clears the choice.
 */
public class CompanyLabelFilterActivity extends BaseActivity<MainViewModel, ActivityCompanyLabelFilterBinding> {

    /** Intent extra: the id chosen before. */
    public static final String LABEL_IDS = "label_ids";
    /**
     * Only TYPE_TRADE is tested. Any other type value loads the company industries in loadData.
     */
    public static final int TYPE_INDUSTRY = 1;
    public static final int TYPE_TRADE = 3;

    int mType;
    String mSiteId;
    String mSelectId;
    final List<CodeValueBean> mLabels = new ArrayList<>();

    public static void skipTo(Activity from, int type, String siteId, String selectId, int requestCode) {
        Intent intent = new Intent(from, CompanyLabelFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("siteId", siteId);
        intent.putExtra(LABEL_IDS, selectId);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityCompanyLabelFilterBinding getViewBinding() {
        return ActivityCompanyLabelFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        // Without a "type" extra the screen shows business areas.
        mType = getIntent().getIntExtra("type", TYPE_TRADE);
        mSiteId = getIntent().getStringExtra("siteId");
        mSelectId = getIntent().getStringExtra(LABEL_IDS);
        binding.titleInfo.tvTitle.setText(mType == TYPE_TRADE ? "所在商圈" : "公司行业");
        binding.lv.setSelectType(LabelsView.SelectType.SINGLE);
        mViewModel.getTradeAreaLiveData().observe(this, new LabelFilterObserver(this));
        mViewModel.getCompanySubareaListLiveData().observe(this, new LabelFilterObserverAlt(this));
        loadData();
    }

    @Override
    public void loadData() {
        if (mType == TYPE_TRADE) {
            // A missing site id is sent as an empty string, never as null.
            mViewModel.getTradeArea(mSiteId == null ? "" : mSiteId);
        } else {
            mViewModel.getCompanySubareaList();
        }
    }

    /** Shows "不限" followed by the given labels, with the earlier choice selected. */
    void showLabels(List<CodeValueBean> labels) {
        mLabels.clear();
        // "不限" has the code "", so it matches an earlier choice that is null or empty.
        mLabels.add(new CodeValueBean("", "不限"));
        mLabels.addAll(labels);
        binding.lv.setLabels(mLabels, LabelFilterNameFormatter.INSTANCE);
        int select = 0;
        // The loop scans every label and the last match wins. With no match, select stays 0 and
        // "不限" is selected. Example: labels ["" 不限, "7", "9"] with mSelectId "9" give select 2.
        for (int i = 0; i < mLabels.size(); i++) {
            if (mLabels.get(i).getCode().equals(mSelectId == null ? "" : mSelectId)) select = i;
        }
        binding.lv.setSelects(select);
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new LabelFilterFinishListener(this));
        binding.button.setOnClickListener(v -> {
            List<CodeValueBean> chosen = binding.lv.getSelectLabelDatas();
            // Before any list has been shown, mLabels is empty and confirming does nothing.
            if (chosen.isEmpty() && mLabels.isEmpty()) return;
            // A confirm with nothing selected returns "不限", the first label.
            CodeValueBean bean = chosen.isEmpty() ? mLabels.get(0) : chosen.get(0);
            Intent data = new Intent();
            data.putExtra("id", bean.getCode());
            // The "不限" label returns the name "" rather than its text, so the caller receives id
            // "" and name "" for no choice.
            data.putExtra("name", bean.getCode().isEmpty() ? "" : bean.getValue());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
