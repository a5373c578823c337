/*
 * Lets the user pick up to MAX_SELECT subareas from a multi-select label view. loadData asks for
 * the company list or the person list, depending on the account. The list reply reaches
 * showSubareas, which preselects the ids stored in SystemConst. save either sends the ids to the
 * resume, with saveDone called only from that reply, or calls saveDone at once. saveDone writes
 * the ids, sets RESULT_OK and closes the screen.
 */
package com.zendetor.job.ui.home.subareachoose;

import android.os.Bundle;
import android.text.TextUtils;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.home.subarea.listeners.SubareaBackListener;
import app.home.subarea.listeners.SubareaChooseObserver1;
import app.home.subarea.listeners.SubareaChooseObserver2;
import app.home.subarea.listeners.SubareaChooseObserver3;
import app.home.subarea.listeners.SubareaCloseListener;
import app.home.subarea.listeners.SubareaLabelTextProvider;
import app.home.subarea.listeners.SubareaSelectListener;

/**
 * 首页专区选择: the subareas shown as tabs on the home page. Persons choose from the job
 * subareas, companies from the company subareas; a logged-in person's choice also goes to the
 * resume (info_subarea). The choice is kept locally and the home page reloads on RESULT_OK.
 */
public class HomeSubareaChooseActivity extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding> {

    /**
     * Passed to the label view as its selection limit and also used as the denominator of the 已选择
     * counter.
     */
    static final int MAX_SELECT = 5;

    /**
     * Holds the list last shown; showSubareas never stores null here.
     */
    public List<SubareaBean> mSubareas = new ArrayList<>();

    @Override
    public ActivityHomeSubareaChooseBinding getViewBinding() {
        return ActivityHomeSubareaChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("选择专区");
        binding.labels.setSelectType(LabelsView.SelectType.MULTI);
        binding.labels.setMaxSelect(MAX_SELECT);
        mViewModel.getSubareaLiveData().observe(this, new SubareaChooseObserver1(this));
        mViewModel.getChangeResumeLiveData().observe(this, new SubareaChooseObserver2(this));
        mViewModel.getCompanySubareaListLiveData().observe(this, new SubareaChooseObserver3(this));
        loadData();
    }

    @Override
    public void loadData() {
        // Company accounts get the company subareas, and every other account gets the person
        // subareas.
        if (isCompanyAccount()) {
            mViewModel.getCompanySubareaList();
        } else {
            mViewModel.getSubarea();
        }
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new SubareaBackListener(this));
        binding.title.tvRight1.setText("取消");
        binding.title.tvRight1.setVisibility(android.view.View.VISIBLE);
        binding.title.tvRight1.setOnClickListener(new SubareaCloseListener(this));
        binding.tvSave.setOnClickListener(v -> save());
        binding.labels.setOnLabelSelectChangeListener(new SubareaSelectListener(this));
    }

    /** Shows the subareas, with the ones chosen before selected. */
    public void showSubareas(List<SubareaBean> subareas) {
        mSubareas = subareas == null ? new ArrayList<>() : subareas;
        binding.labels.setLabels(mSubareas, SubareaLabelTextProvider.INSTANCE);
        // Stored ids are matched as strings against each subarea id. For example, a stored "3,7"
        // splits into ["3", "7"] and selects the labels whose id prints as 3 or 7.
        List<String> chosen = Arrays.asList(SystemConst.getLocalSubareaIds().split(","));
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < mSubareas.size(); i++) {
            if (chosen.contains(String.valueOf(mSubareas.get(i).getId()))) {
                positions.add(i);
            }
        }
        binding.labels.setSelects(positions);
        // Updates the counter so it matches the labels selected from storage.
        setSelect();
    }

    /** Shows how many subareas are chosen. */
    public void setSelect() {
        binding.tvSelectNum.setText("已选择 " + binding.labels.getSelectLabels().size() + "/" + MAX_SELECT);
    }

    /** The chosen subarea ids, comma-separated. */
    public String getSelectIds() {
        List<String> ids = new ArrayList<>();
        // Each selected label's data is cast to SubareaBean, so the labels must be the SubareaBean
        // objects set in showSubareas. With 3 and 7 chosen, the result is "3,7", the same format
        // showSubareas reads back.
        for (Object o : binding.labels.getSelectLabelDatas()) {
            ids.add(String.valueOf(((SubareaBean) o).getId()));
        }
        return TextUtils.join(",", ids);
    }

    void save() {
        // Only a logged-in person account updates the resume first; every other account saves
        // locally at once.
        if (isLogin() && isPersonAccount()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("info_subarea", getSelectIds());
            // saveDone is not called here. The local choice is stored and the screen closes only
            // when the reply to this update calls saveDone.
            mViewModel.changeResume(params);
        } else {
            saveDone();
        }
    }

    /** Keeps the choice and returns to the home page, which reloads its tabs. */
    public void saveDone() {
        // The ids are stored before setResult and finish, so the caller that receives RESULT_OK
        // already finds the new choice in SystemConst.
        SystemConst.setLocalSubareaIds(getSelectIds());
        setResult(RESULT_OK);
        finish();
    }
}
