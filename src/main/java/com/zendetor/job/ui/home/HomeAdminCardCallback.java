/*
 * Success callback for the admin card. It copies the consultant's phone into the app-wide
 * customer-service number kept in SystemConst.
 */
package com.zendetor.job.ui.home;

import android.text.TextUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AdminCardBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 专属顾问 (adminCard): the consultant's phone becomes the customer-service number.
 */
public class HomeAdminCardCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<AdminCardBean> {

    public final HomeFragment this$0;

    public HomeAdminCardCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(AdminCardBean data) {
        // A missing or empty phone keeps the previous number. The value is static, so every screen
        // reading it sees the update.
        if (data != null && !TextUtils.isEmpty(data.getPhone())) {
            SystemConst.mExclusiveKeFuMobile = data.getPhone();
        }
    }
}
