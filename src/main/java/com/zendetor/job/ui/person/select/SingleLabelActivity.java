package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.jobregion.listener.SingleLabelCloseClickListener;
import app.ui.jobregion.listener.SingleLabelResourceObserver;

/**
 * 单选: one list of labels (1001 学历, 1002 工作经验, 1003 行业 from the server, 1004 工作性质);
 * confirming returns the chosen label's code and text as "id" and "name".
 */
public class SingleLabelActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {
    public static final String TYPE = "type";
    public static final String SELECT_ID = "selectId";
    public static final int TYPE_EDU = 1001;
    public static final int TYPE_WORK_EXP = 1002;
    public static final int TYPE_SUBAREA = 1003;
    public static final int TYPE_WORK_TYPE = 1004;

    final BinderAdapter mAdapter = new BinderAdapter();
    final List<CodeValueBean> mLabels = new ArrayList<>();
    String mSelectId;

    public static void skipTo(Activity activity, int type, String selectId, int requestCode) {
        Intent intent = new Intent(activity, SingleLabelActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(SELECT_ID, selectId);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The same, answering the fragment (a page of the main screen) rather than its activity. */
    public static void skipTo(Fragment fragment, int type, String selectId, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), SingleLabelActivity.class)
                .putExtra(TYPE, type).putExtra(SELECT_ID, selectId), requestCode);
    }

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra(TYPE, TYPE_SUBAREA);
        mSelectId = getIntent().getStringExtra(SELECT_ID);
        binding.search.getRoot().setVisibility(View.GONE);
        binding.tips.getRoot().setVisibility(View.GONE);
        binding.rlLeft.setVisibility(View.GONE);
        binding.rlRightRight.setVisibility(View.GONE);
        binding.buttomSelect.getRoot().setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        mAdapter.addItemBinder(CodeValueBean.class, new SingleLabelBinder());
        binding.rlRight.setLayoutManager(new LinearLayoutManager(this));
        binding.rlRight.setAdapter(mAdapter);
        switch (type) {
            case TYPE_EDU:
                binding.titlePositionChoose.tvTitle.setText("学历要求");
                setLabels(SystemConst.getEduList(false));
                break;
            case TYPE_WORK_EXP:
                binding.titlePositionChoose.tvTitle.setText("工作经验");
                setLabels(SystemConst.getWorkExpsList(false));
                break;
            case TYPE_WORK_TYPE:
                binding.titlePositionChoose.tvTitle.setText("工作性质");
                setLabels(SystemConst.getWorkTypeList());
                break;
            default:
                binding.titlePositionChoose.tvTitle.setText("行业");
                mViewModel.getSubareaLiveData().observe(this, new SingleLabelResourceObserver(this));
                mViewModel.getSubarea();
                break;
        }
    }

    /** Shows the labels with the one passed in selected. */
    public void setLabels(List<CodeValueBean> labels) {
        mLabels.clear();
        mLabels.addAll(labels);
        for (CodeValueBean label : mLabels) {
            label.setSelect(label.getCode() != null && label.getCode().equals(mSelectId));
        }
        mAdapter.setList(mLabels);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titlePositionChoose.ivLeft.setOnClickListener(new SingleLabelCloseClickListener(this));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectId = mLabels.get(position).getCode();
            setLabels(new ArrayList<>(mLabels));
        });
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            mSelectId = null;
            setLabels(new ArrayList<>(mLabels));
        });
        binding.bottomButton.btConfirm.setOnClickListener(v -> {
            String id = "";
            String name = "";
            for (CodeValueBean label : mLabels) {
                if (label.isSelect()) {
                    id = label.getCode();
                    name = label.getValue();
                }
            }
            Intent data = new Intent();
            data.putExtra("id", id);
            data.putExtra("name", name);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
