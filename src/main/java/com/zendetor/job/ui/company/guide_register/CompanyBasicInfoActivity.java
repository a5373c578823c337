/*
 * Runs the basic-info step of the company register guide: two edit rows, company name and contact
 * person, filled in from the server and saved as a partial company update. It fetches the company
 * on start and keeps the record only for its id. It sends name and contact_name through
 * changeCompanyInfo, and the save callback then opens the next step. The screen also observes the
 * guide's end event, which CompanyContractActivity posts.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyBasicInfoBinding;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.HashMap;

import app.company.register.listener.BasicInfoFinishObserver;
import app.company.register.listener.BasicInfoResourceObserver1;
import app.company.register.listener.BasicInfoResourceObserver2;

/**
 * Company register guide, first step: the company's full name and contact person. Saving goes on
 * to CompanyCompleteInfoActivity; the guide's end event closes it.
 */
public class CompanyBasicInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyBasicInfoBinding> {

    /**
     * The record from the last fetch; while it is null the save sends no id.
     */
    CompanyBean mCompanyBean;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyBasicInfoActivity.class));
    }

    @Override
    public ActivityCompanyBasicInfoBinding getViewBinding() {
        return ActivityCompanyBasicInfoBinding.inflate(getLayoutInflater());
    }

    /** Turns an info row into a labelled edit field. */
    static void editRow(ItemBasicInfoBinding row, String name, String hint) {
        row.tvInfoName.setText(name);
        row.tvInfoValue.setVisibility(View.GONE);
        row.ivInfoMore.setVisibility(View.GONE);
        row.tvInfoEdit.setVisibility(View.GONE);
        row.edtInfoValue.setVisibility(View.VISIBLE);
        row.edtInfoValue.setHint(hint);
    }

    @Override
    public void initData(Bundle bundle) {
        // The top bar title is left empty; the step's heading is in includeTitle.
        binding.titleInfo.tvTitle.setText("");
        binding.includeTitle.tvInfoTitle.setText("基本信息");
        binding.includeTitle.tvInfoTitle2.setText("填写公司名称和联系人，方便求职者联系您");
        editRow(binding.companyName, "公司名称", "请输入公司全称");
        editRow(binding.contactName, "联系人", "请输入联系人姓名");
        mViewModel.getMyCompanyLiveData().observe(this, new BasicInfoResourceObserver1(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new BasicInfoResourceObserver2(this));
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new BasicInfoFinishObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    /** Shows what the server already holds for the company. */
    void showCompany(CompanyBean company) {
        mCompanyBean = company;
        // Only non-empty values are written, so a blank server field never clears typed text,
        // though a non-empty one does replace it.
        if (!TextUtils.isEmpty(company.getName())) binding.companyName.edtInfoValue.setText(company.getName());
        if (!TextUtils.isEmpty(company.getContact_name())) binding.contactName.edtInfoValue.setText(company.getContact_name());
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());
        binding.button.setOnClickListener(v -> {
            String name = getStringByUI(binding.companyName.edtInfoValue);
            String contact = getStringByUI(binding.contactName.edtInfoValue);
            // The name is checked first, so when both are empty only the name prompt shows.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // The map holds only this step's fields, plus the id once a record has been fetched.
            if (mCompanyBean != null) map.put("id", mCompanyBean.getId());
            map.put("name", name);
            map.put("contact_name", contact);
            // BasicInfoSaveCallback hides this loading once the save succeeds.
            showLoading();
            mViewModel.changeCompanyInfo(map);
        });
    }
}
