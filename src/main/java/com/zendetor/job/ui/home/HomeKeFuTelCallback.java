/*
 * Stores the customer-service number from the reply in the shared SystemConst.mExclusiveKeFuMobile
 * field.
 */
package com.zendetor.job.ui.home;

import android.text.TextUtils;
import com.zendetor.job.base.SystemConst;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 客服电话 (adminKeFuTel): the customer-service number, unless an exclusive one is known.
 */
public class HomeKeFuTelCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<String> {

    public final HomeFragment this$0;

    public HomeKeFuTelCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(String data) {
        // A number that is already set is kept, and an empty reply is ignored. So only the first
        // non-empty value is ever stored, and a later reply never overwrites it.
        if (!TextUtils.isEmpty(data) && TextUtils.isEmpty(SystemConst.mExclusiveKeFuMobile)) {
            SystemConst.mExclusiveKeFuMobile = data;
        }
    }
}
