/*
 * Handles the company info response in the top-job flow by opening a popup that shows the released
 * job id, the company's balance and its VIP flag. Choosing release only finishes with RESULT_OK.
 * Choosing release and top sends the chosen prices to the view model, passed as gPrice then
 * ePrice. They go to preTopJob when mPreTop marks the job as unvalidated and to topJob otherwise,
 * and the success of topJob is handled by CompanyPositionReleaseActivity$8.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener;

import com.blankj.utilcode.util.LogUtils;

public class CompanyPositionReleaseActivity$9
    extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanyInfoBean> {
  public final CompanyPositionReleaseActivity activity;

  public CompanyPositionReleaseActivity$9(CompanyPositionReleaseActivity activity) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(CompanyInfoBean companyInfoBean) {
    //获取企业信息
    DialogUtils.INSTANCE.showTopCompanyReleasePopup(
        activity,
        String.valueOf(activity.mAuthenticationJobId),
        companyInfoBean.getE_balance(),
        companyInfoBean.isIs_vip(),
        new OnTopCompanyReleasePopupListener() {
          @Override
          public void onOnlyRelease() {
            ToastUtils.showShort("发布成功");
            activity.setResult(-1);
            activity.finish();
          }

          @Override
          public void onReleaseAndTop(String ePrice, String gPrice) {
            // mPreTop was set by CompanyPositionReleaseActivity$1 from the released job's
            // is_validated value.
            if (activity.mPreTop) {
              activity.mViewModel.preTopJob(String.valueOf(activity.mAuthenticationJobId), gPrice, ePrice);
            } else {
              LogUtils.d("--------------------623--------");
              activity.mViewModel.topJob(String.valueOf(activity.mAuthenticationJobId), gPrice, ePrice);
            }
          }
        });
  }
}
