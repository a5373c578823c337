/*
 * Runs a multi-select filter screen over one flat list. Each label's code is prefixed with its
 * group key, so one adapter shows every group. initData copies the incoming values into mValues
 * and builds the groups, marking the codes already chosen. Taps toggle single labels and reset
 * clears them all. Confirm starts from mValues and overwrites each shown group's key with the
 * comma-joined codes still selected. Keys with no group are returned exactly as they came.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.jobregion.listener.MultiLabelCloseClickListener;

/**
 * 更多筛选: several labels of the job list filter (工作经验, 学历, 工作性质, 福利) chosen at once; the
 * codes go back comma-separated under "workExp", "edu", "workType", "welfare" (a welfare's code is
 * its name), while "companyLabel" goes back as it came. Type 3 (company list) picks welfares only:
 * "welfare" and "welfare_value" go back as the chosen names.
 */
public class MultiLabelActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {
    /**
     * Every extra read from the launching intent. companyLabel is read but never gets a group, so
     * it is only passed back.
     */
    private static final String[] KEYS = {"welfare", "workExp", "edu", "companyLabel", "workType"};

    /**
     * One adapter serves every group, with SingleLabelBinder drawing each CodeValueBean row.
     */
    final BinderAdapter mAdapter = new BinderAdapter();
    /** The labels shown; their code is "key:code" so one list can hold every group. */
    final List<CodeValueBean> mLabels = new ArrayList<>();
    /**
     * The values as received, one string per key in KEYS; a key missing from the intent is stored
     * as null. Confirm copies this whole bundle into the result first.
     */
    final Bundle mValues = new Bundle();
    /** The keys of the label groups shown; each goes back with the codes picked in it. */
    final List<String> mGroups = new ArrayList<>();

    /**
     * Type 1 is the job list filter: all four groups are shown, and every current value is passed
     * in so its labels start selected.
     */
    public static void skipToJob(Activity activity, String welfare, String workExp, String edu,
                                 String companyLabel, String workType, int requestCode) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("welfare", welfare);
        intent.putExtra("workExp", workExp);
        intent.putExtra("edu", edu);
        intent.putExtra("companyLabel", companyLabel);
        intent.putExtra("workType", workType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only welfare is passed, so the other KEYS read back null. With a type other than 1, only the
     * welfare group is built.
     */
    public static void skipToType(Activity activity, int type, String welfare, int requestCode) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("welfare", welfare);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before any addGroup call, since addGroup reads the preselected codes from
        // mValues.
        for (String key : KEYS) {
            mValues.putString(key, getIntent().getStringExtra(key));
        }
        binding.titlePositionChoose.tvTitle.setText("更多筛选");
        binding.search.getRoot().setVisibility(View.GONE);
        binding.tips.getRoot().setVisibility(View.GONE);
        // The list-only layout: the left column, the second right column, the search bar and the
        // bottom strip of the shared choose layout are hidden.
        binding.rlLeft.setVisibility(View.GONE);
        binding.rlRightRight.setVisibility(View.GONE);
        binding.buttomSelect.getRoot().setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        mAdapter.addItemBinder(CodeValueBean.class, new SingleLabelBinder());
        binding.rlRight.setLayoutManager(new LinearLayoutManager(this));
        binding.rlRight.setAdapter(mAdapter);
        // A missing "type" extra counts as 1, the job filter. The same default is used again when
        // confirming.
        if (getIntent().getIntExtra("type", 1) == 1) {
            addGroup("workExp", SystemConst.getWorkExpsList(true));
            addGroup("edu", SystemConst.getEduList(true));
            addGroup("workType", SystemConst.getWorkTypeList());
        }
        // Welfare is always the last group. Its labels come from CompanyWelfareActivity.WELFARES
        // through SystemConst.getWelfare.
        addGroup("welfare", SystemConst.getWelfare(Arrays.asList(CompanyWelfareActivity.WELFARES)));
        // The adapter is handed mLabels itself, so the click handlers below can change items in it
        // and just notify by position.
        mAdapter.setList(mLabels);
    }

    /**
     * Appends a group's labels to mLabels and records the key in mGroups. Example: key "edu" with
     * value "3,5" in mValues turns a label with code "5" into an item with code "edu:5" that
     * starts selected.
     */
    private void addGroup(String key, List<CodeValueBean> labels) {
        mGroups.add(key);
        String selected = mValues.getString(key);
        // A null or empty value selects nothing. Codes are compared as exact strings after
        // splitting on commas, with no trimming, so " 5" would not match "5".
        List<String> codes = TextUtils.isEmpty(selected) ? new ArrayList<>() : Arrays.asList(selected.split(","));
        for (CodeValueBean label : labels) {
            CodeValueBean item = new CodeValueBean(key + ":" + label.getCode(), label.getValue());
            item.setSelect(codes.contains(label.getCode()));
            mLabels.add(item);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titlePositionChoose.ivLeft.setOnClickListener(new MultiLabelCloseClickListener(this));
        // A tap toggles only that label. Groups allow any number of choices, so nothing else is
        // cleared.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean label = mLabels.get(position);
            label.setSelect(!label.isSelect());
            mAdapter.notifyItemChanged(position);
        });
        // Reset only unselects every label on screen. Nothing is returned until confirm is
        // pressed.
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            for (CodeValueBean label : mLabels) {
                label.setSelect(false);
            }
            mAdapter.notifyDataSetChanged();
        });
        // For each key in mGroups, the selected items whose code starts with key + ":" have that
        // prefix cut off and are joined with commas. Example: selected "edu:3" and "edu:5" give
        // edu = "3,5". A group with nothing selected goes back as "", not null. The colon in the
        // prefix keeps one key from matching another key that merely starts with the same letters.
        binding.bottomButton.btConfirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtras(mValues);
            for (String key : mGroups) {
                List<String> codes = new ArrayList<>();
                for (CodeValueBean label : mLabels) {
                    if (label.isSelect() && label.getCode().startsWith(key + ":")) {
                        codes.add(label.getCode().substring(key.length() + 1));
                    }
                }
                data.putExtra(key, TextUtils.join(",", codes));
            }
            // Outside the job filter, the chosen welfare string is also returned a second time
            // under "welfare_value".
            if (getIntent().getIntExtra("type", 1) != 1) {
                data.putExtra("welfare_value", data.getStringExtra("welfare")); // a welfare's code is its name
            }
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
