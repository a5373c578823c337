/*
 * Fills ad slots from a banner response, choosing by account type. Personal accounts get ad35 in
 * the header and ad27 in the footer, and company accounts get ad26 in the footer, each bound
 * together with the fragment's view model.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 获取banner
 */
public class MyFragment$13 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<BannerBean> {

    public final MyFragment this$0;

    public MyFragment$13(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }

    @Override
    public void onSuccess(BannerBean data) {
        if (this$0.isPersonAccount()) {//个人
            this$0.mHeaderPersonMyBinding.ad.setData(data.getAds().getAd35(), this$0.mViewModel);
            this$0.mFooterPersonMyBinding.ad.setData(data.getAds().getAd27(), this$0.mViewModel);
        } else {//企业
            // The company branch also writes through mFooterPersonMyBinding, so that binding must
            // exist for company accounts too.
            this$0.mFooterPersonMyBinding.ad.setData(data.getAds().getAd26(), this$0.mViewModel);
        }
    }
}
