/*
 * Handles a successful company-rights response. It stores the response on the fragment as
 * companyRightsBean and writes the e-money, resume, SMS and fair-ticket counts into the company
 * header. For VIP companies it also fills in the plan name and expiry date and sets up a renewal
 * warning. The VIP check reads mCompanyBean from the fragment, so that bean must already be set
 * when this runs.
 */
package com.zendetor.job.ui.my;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的界面--公司账号--获取 公司E币 余额
 */
public class MyFragment$11 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyRightsBean> {

    public final MyFragment this$0;

    public MyFragment$11(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }


    @Override
    public void onSuccess(CompanyRightsBean data) {
        this$0.companyRightsBean = data;

        // String.valueOf shows a zero count as "0" rather than hiding the figure.
        this$0.mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNum.setText(String.valueOf(data.getE_money()));
        this$0.mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNum.setText(String.valueOf(data.getView_resumes()));
        this$0.mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvNum.setText(String.valueOf(data.getSms_count()));
        this$0.mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvNum.setText(String.valueOf(data.getFair_ticket()));


        if (this$0.mCompanyBean.isIs_vip()) {
            this$0.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipName.setText(data.getMeal_name());
            this$0.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipTime.setText("到期时间：" + data.getVip_expired_at());
            this$0.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setText("我的权益");
            // With seven or fewer remaining days, the button switches to 立即续费 and the tip appears.
            // One day or less uses the expiry-date wording, and otherwise the day count is shown.
            // For example, remain_days 5 gives 剩余5天, while 1 or 0 gives the 不足1天 text.
            if (data.getRemain_days() <= 7) {
                this$0.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setText("立即续费");
                this$0.mHeaderCompanyMyBinding.layoutMyVip.llRemainDaysTips.setVisibility(View.VISIBLE);
                if (data.getRemain_days() <= 1) {
                    this$0.mHeaderCompanyMyBinding.layoutMyVip.tvRemainDays.setText("您的会员套餐将于" + data.getVip_expired_at() + "到期（不足1天），为避免影响您的正常使用，请尽快续费。");
                } else {
                    this$0.mHeaderCompanyMyBinding.layoutMyVip.tvRemainDays.setText("您的会员套餐即将到期（剩余" + data.getRemain_days() + "天），为避免影响您的正常使用，请尽快续费。");
                }
            } else {
                this$0.mHeaderCompanyMyBinding.layoutMyVip.llRemainDaysTips.setVisibility(View.GONE);
            }
        } else {
            // Non-VIP accounts only hide the tip; the VIP name, time and button texts keep
            // whatever they held.
            this$0.mHeaderCompanyMyBinding.layoutMyVip.llRemainDaysTips.setVisibility(View.GONE);
        }

    }
}
