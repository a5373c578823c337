package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import app.home.callback.SiteOptionPickListener;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 字典 (getDict): on a site with sub-sites and none chosen yet, asks for the sub-site.
 */
public class HomeFragment$3 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<DictBean> {

    public final HomeFragment this$0;

    public HomeFragment$3(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(DictBean data) {
        if (data == null || data.getSITE_LIST() == null || data.getSITE_LIST().isEmpty()) {
            return;
        }
        if (SystemConst.isHasSite() && SystemConst.getSiteId() == 0 && this$0.isAdded()) {
            OptionPicker picker = this$0.getOptionPicker("选择分站");
            picker.setData(data.getSITE_LIST());
            picker.setOnOptionPickedListener(SiteOptionPickListener.INSTANCE);
            picker.show();
        }
    }
}
