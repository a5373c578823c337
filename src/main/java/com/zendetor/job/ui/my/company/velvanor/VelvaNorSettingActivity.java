/*
 * Manages the company's resume labels. showLabels() turns each list answer into labels and keeps
 * mItems in the same order, so a tapped label's position picks the matching item. Adding sends the
 * typed name. Deleting first asks for confirmation in an XPopup dialog, and the answers to both
 * reload the list. Each list shown sets RESULT_OK for the caller.
 */
package com.zendetor.job.ui.my.company.velvanor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VelvaNorBean;
import com.zendetor.job.databinding.ActivityVelvaNorSettingBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.velvanor.listener.VelvaNorBackClickListener;
import app.velvanor.listener.VelvaNorDeleteConfirmListener;
import app.velvanor.listener.VelvaNorFirstObserver;
import app.velvanor.listener.VelvaNorFourthObserver;
import app.velvanor.listener.VelvaNorSecondObserver;
import app.velvanor.listener.VelvaNorThirdObserver;

/**
 * 简历标签设置: the company's resume labels; add one by name, tap one to delete it.
 */
public class VelvaNorSettingActivity extends BaseActivity<MainViewModel, ActivityVelvaNorSettingBinding> {

    /**
     * Index i is label i. The field is final, so it is cleared and refilled in place.
     */
    public final List<VelvaNorBean.Items> mItems = new ArrayList<>();

    public static void skipTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VelvaNorSettingActivity.class), requestCode);
    }

    @Override
    public ActivityVelvaNorSettingBinding getViewBinding() {
        return ActivityVelvaNorSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleVelvaNor.tvTitle.setText("简历标签");
        // The list LiveData gets two observers, here and below; each receives every list answer.
        mViewModel.getVelvaNorListLiveData().observe(this, new VelvaNorFirstObserver(this));
        mViewModel.getAddVelvaNorLiveData().observe(this, new VelvaNorSecondObserver(this));
        mViewModel.getDeleteVelvaNorLiveData().observe(this, new VelvaNorThirdObserver(this));
        mViewModel.getVelvaNorListLiveData().observe(this, new VelvaNorFourthObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getVelvaNorList();
    }

    @Override
    public void setListener() {
        binding.titleVelvaNor.ivLeft.setOnClickListener(new VelvaNorBackClickListener(this));
        binding.btVelvaNorAdd.setOnClickListener(v -> {
            String name = getStringByUI(binding.edtVelvaNorName);
            // An empty name is stopped here and never reaches the server; the second argument is
            // always sent as an empty string.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入标签名称");
                return;
            }
            mViewModel.addVelvaNor(name, "");
        });
        binding.labelsVelvaNor.setOnLabelClickListener((label, data, position) -> {
            // The position indexes mItems directly, which holds because showLabels built the
            // labels from mItems.
            VelvaNorBean.Items item = mItems.get(position);
            // Nothing is deleted yet; the delete starts only from VelvaNorDeleteConfirmListener
            // with this item.
            new XPopup.Builder(this).asConfirm("提示", "确定删除标签【" + item.getName() + "】吗？", "取消", "删除",
                    new VelvaNorDeleteConfirmListener(this, item), null, false).show();
        });
    }

    /** Shows the labels the list callback delivered. */
    public void showLabels(VelvaNorBean data) {
        // Cleared first, so a null answer or null items leave no labels instead of the old ones.
        mItems.clear();
        if (data != null && data.getItems() != null) {
            mItems.addAll(data.getItems());
        }
        binding.labelsVelvaNor.setLabels(mItems, (label, position, item) -> item.getName());
        // Set after every list shown, telling the caller that the labels may have changed.
        setResult(RESULT_OK);
    }
}
