/*
 * Runs the contact step of the company register guide: a required phone number and an optional
 * e-mail, both filled in from the server record and sent as a partial company update. It builds
 * its rows with CompanyBasicInfoActivity.editRow. Like the earlier steps, it fetches the company
 * on start and keeps the record for its id. Among these screens it is the only one that posts the
 * guide's end event, through finishGuide.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyContractBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.HashMap;

import app.company.register.listener.ContractFinishObserver;
import app.company.register.listener.ContractResourceObserver1;
import app.company.register.listener.ContractResourceObserver2;

/**
 * Company register guide, last step: contact phone and e-mail. Saving ends the guide: it posts
 * CompanyRegisterSuccessEndProcessEvent, which closes every guide screen.
 */
public class CompanyContractActivity extends BaseActivity<MainViewModel, ActivityCompanyContractBinding> {

    /**
     * The record from the last fetch; its id is sent only once the fetch has returned.
     */
    CompanyBean mCompanyBean;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyContractActivity.class));
    }

    @Override
    public ActivityCompanyContractBinding getViewBinding() {
        return ActivityCompanyContractBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        binding.includeTitle.tvInfoTitle.setText("联系方式");
        binding.includeTitle.tvInfoTitle2.setText("求职者将通过以下方式联系您");
        CompanyBasicInfoActivity.editRow(binding.contactMobile, "联系电话", "请输入联系电话");
        // The phone input type only brings up the phone keypad; before saving, the number is only
        // checked for being empty.
        binding.contactMobile.edtInfoValue.setInputType(InputType.TYPE_CLASS_PHONE);
        CompanyBasicInfoActivity.editRow(binding.contactEmail, "联系邮箱", "请输入邮箱（选填）");
        // The required mark is hidden so the e-mail row reads as optional, matching its hint.
        binding.contactEmail.tvInfoNeed.setVisibility(android.view.View.GONE);
        binding.button.setText("完成");
        mViewModel.getMyCompanyLiveData().observe(this, new ContractResourceObserver1(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new ContractResourceObserver2(this));
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new ContractFinishObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    void showCompany(CompanyBean company) {
        mCompanyBean = company;
        // Only non-empty server values fill the fields, so a blank value never clears typed text.
        if (!TextUtils.isEmpty(company.getMobile())) binding.contactMobile.edtInfoValue.setText(company.getMobile());
        if (!TextUtils.isEmpty(company.getEmail())) binding.contactEmail.edtInfoValue.setText(company.getEmail());
    }

    /** Ends the company register guide. */
    void finishGuide() {
        // Posted before finish; CompanyAuthenticationActivity and CompanyBasicInfoActivity observe
        // this event type as well as this screen.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).post(new CompanyRegisterSuccessEndProcessEvent());
        finish();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());
        binding.button.setOnClickListener(v -> {
            String mobile = getStringByUI(binding.contactMobile.edtInfoValue);
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("请输入联系电话");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            if (mCompanyBean != null) map.put("id", mCompanyBean.getId());
            map.put("mobile", mobile);
            String email = getStringByUI(binding.contactEmail.edtInfoValue);
            // An empty e-mail leaves the key out of the map instead of sending an empty value.
            if (!TextUtils.isEmpty(email)) map.put("email", email);
            showLoading();
            mViewModel.changeCompanyInfo(map);
        });
    }
}
