package com.zendetor.job.ui.my.company.moneymanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;

/**
 * 资金管理: the company's virtual-coin balance and rights; recharging goes through support.
 */
public class CompanyMoneyManageActivity extends BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding> {

    public static void skipTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CompanyMoneyManageActivity.class), requestCode);
    }

    public static void skipTo(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CompanyMoneyManageActivity.class), requestCode);
    }

    @Override
    public ActivityCompanyMoneyManageBinding getViewBinding() {
        return ActivityCompanyMoneyManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleMoney.tvTitle.setText("资金管理");
        mViewModel.getCompanyRightsLiveData().observe(this, resource -> resource.handler(
                new BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<CompanyRightsBean>() {
                    @Override
                    public void onSuccess(CompanyRightsBean data) {
                        showRights(data);
                    }
                }));
        loadData();
    }

    void showRights(CompanyRightsBean data) {
        binding.tvMoneyBalance.setText(SystemConst.ebTextName + "余额：" + data.getE_money());
        binding.tvMoneyRights.setText("当前套餐：" + (data.getMeal_name() == null ? "无" : data.getMeal_name())
                + "\n剩余天数：" + data.getRemain_days()
                + "\n短信条数：" + data.getSms_count()
                + "\n可查看简历：" + data.getView_resumes());
    }

    @Override
    public void loadData() {
        mViewModel.getCompanyRights();
    }

    @Override
    public void setListener() {
        binding.titleMoney.ivLeft.setOnClickListener(v -> finish());
        binding.btMoneyRecharge.setOnClickListener(v -> CallPhoneUtils.call(this, "是否拨打客服电话充值", SystemConst.getKefuPhone()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setResult(RESULT_OK);
    }
}
