/*
 * Decides where the VIP entry leads once the request succeeds; the Boolean result itself is never
 * read. VIP companies with seven or fewer remaining days go to BuyVipActivity, and other VIPs go
 * to VipRightsActivity with 10. Non-VIPs go to BuyVipActivity only when both config flags are on;
 * otherwise they see a purchase prompt dialog.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.company.vip.VipRightsActivity;
import com.zendetor.job.ui.my.vip.BuyVipActivity;
import com.zendetor.job.utils.DialogUtils;

import com.zendetor.job.utils.LogUtils;

/**
 * 根据会员状态跳转购买套餐或我的权益，无法购买时提示
 */
public class MyFragment$19 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<Boolean> {

    public final MyFragment this$0;

    public MyFragment$19(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        LogUtils.d("code : " + code + "   msg:" + msg);
    }

    @Override
    public void onSuccess(Boolean data) {

        if (this$0.mCompanyBean.isIs_vip()) {
            // companyRightsBean is assigned by the rights response handler, so that response must
            // have arrived before this branch runs.
            if (this$0.companyRightsBean.getRemain_days() <= 7) {
                this$0.skipIntent(BuyVipActivity.class);
            } else {
                VipRightsActivity.skipTo(this$0, 10);
            }
        } else {
            // Both flags must be true. For example, pay_switch on with meal_pay_status off shows
            // the prompt dialog instead of opening the purchase screen.
            if (this$0.mConfigBean.isPay_switch() && this$0.mConfigBean.isMeal_pay_status()) {
                this$0.skipIntent(BuyVipActivity.class);
            } else {
                DialogUtils.INSTANCE.showBuyVipPromptDialog(this$0.getActivity());
            }

        }
    }
}
