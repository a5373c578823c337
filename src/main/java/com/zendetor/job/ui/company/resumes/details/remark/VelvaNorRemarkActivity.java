/*
 * Loads the resume's remark and label ids and the company's label list as two separate requests.
 * applySelection reconciles them, and both the labels callback and the remark callback call it, so
 * the ticks come out right whichever response arrives first. Saving joins the ticked labels' codes
 * with commas and sends them with the remark text.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityVelvaNorRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.company.resumes.remark.listeners.FinishClickListener;
import app.ui.company.resumes.remark.listeners.VelvaNorRemarkObserver1;
import app.ui.company.resumes.remark.listeners.VelvaNorRemarkObserver2;
import app.ui.company.resumes.remark.listeners.VelvaNorRemarkObserver3;

/**
 * 标签/备注 of a received resume: pick the company's labels and write a remark; saving returns
 * RESULT_OK so the resume detail reloads.
 */
public class VelvaNorRemarkActivity extends BaseActivity<MainViewModel, ActivityVelvaNorRemarkBinding> {

    /**
     * Request code expected back from the label settings screen; onActivityResult reloads the
     * labels for it whatever the resultCode.
     */
    static final int REQUEST_LABEL_SETTING = 1;

    public String mApplyId;
    public String mResumeId;
    /** Label ids the resume already has, applied once the labels are shown. */
    public String mSelectedIds = "";
    /**
     * Labels as currently shown, in display order; indexes in this list are the positions handed
     * to setSelects.
     */
    public final List<CodeValueBean> mLabels = new ArrayList<>();

    public static void skipTo(Activity activity, String applyId, String resumeId, int requestCode) {
        Intent intent = new Intent(activity, VelvaNorRemarkActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("resumeId", resumeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityVelvaNorRemarkBinding getViewBinding() {
        return ActivityVelvaNorRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleRemark.tvTitle.setText("标签/备注");
        mApplyId = getIntent().getStringExtra("applyId");
        mResumeId = getIntent().getStringExtra("resumeId");
        // Multi-select lets several labels be ticked; getSelectLabelDatas later returns all of
        // them.
        binding.labelsRemark.setSelectType(LabelsView.SelectType.MULTI);
        mViewModel.getResumeRemarkLiveData().observe(this, new VelvaNorRemarkObserver1(this));
        mViewModel.getVelvaNorListLiveData().observe(this, new VelvaNorRemarkObserver2(this));
        mViewModel.getSaveResumeRemarkLiveData().observe(this, new VelvaNorRemarkObserver3(this));
        mViewModel.getResumeRemark(mApplyId, mResumeId);
        loadData();
    }

    @Override
    public void loadData() {
        // Only the label list is refetched. applySelection then ticks from mSelectedIds, the ids
        // loaded with the remark, not from any ticks made on screen since.
        mViewModel.getVelvaNorList();
    }

    @Override
    public void setListener() {
        binding.titleRemark.ivLeft.setOnClickListener(new FinishClickListener(this));
        binding.btRemarkSave.setOnClickListener(v -> {
            // Builds a comma-separated code list: labels with codes 3 and 7 ticked give "3,7".
            // With nothing ticked, an empty string is sent.
            StringBuilder ids = new StringBuilder();
            // The cast holds because the labels view is filled from mLabels, a list of
            // CodeValueBean.
            for (Object o : binding.labelsRemark.getSelectLabelDatas()) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(((CodeValueBean) o).getCode());
            }
            mViewModel.saveResumeRemark(mApplyId, mResumeId, getStringByUI(binding.edtRemark), ids.toString());
        });
    }

    /** Ticks the labels whose ids the remark lists. */
    public void applySelection() {
        List<Integer> positions = new ArrayList<>();
        // A null mSelectedIds yields no ids, so nothing is ticked. Codes are compared as exact
        // strings: "3,7" against label codes [7, 5, 3] ticks positions 0 and 2.
        List<String> ids = java.util.Arrays.asList(mSelectedIds == null ? new String[0] : mSelectedIds.split(","));
        for (int i = 0; i < mLabels.size(); i++) {
            if (ids.contains(mLabels.get(i).getCode())) {
                positions.add(i);
            }
        }
        binding.labelsRemark.setSelects(positions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any resultCode, so returning with a cancel also refetches the labels.
        if (requestCode == REQUEST_LABEL_SETTING) {
            loadData();
        }
    }
}
