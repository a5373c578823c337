/*
 * Handles a successful release of a new job. It ends the loading state, then either starts the
 * top-job flow or finishes: when the top-job price for the company's VIP status is above zero, it
 * stores the new job's id, the top-job type and the validation state on the activity and requests
 * the authentication center; otherwise it shows a success toast and finishes with result -1, which
 * is Android's RESULT_OK.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

// 发布职位成功
public class CompanyPositionReleaseActivity$1
    extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<JobDetailBean> {
  public final CompanyPositionReleaseActivity activity;

  public CompanyPositionReleaseActivity$1(CompanyPositionReleaseActivity activity) {
    // Makes the activity the enclosing instance, which the inner OnCallback class needs.
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(JobDetailBean data) {
    activity.cancelLoading();
    if (SystemConst.getConfig().getTopJobPrice(activity.mCompanyBean.isIs_vip()) > 0) {
      activity.mAuthenticationJobId = data.getId();
      activity.mAuthenticationJobType = CompanyPositionReleaseActivity.TYPE_AUTHENTICATION_TOP_JOB;
      // Any is_validated value other than 1 makes mPreTop true, and the top-job popup callback
      // then calls preTopJob instead of topJob.
      activity.mPreTop = data.getIs_validated() != 1;
      activity.mViewModel.companyAuthenticationCenter(activity.mAuthenticationJobType);
    } else {
      ToastUtils.showShort("发布成功");
      activity.setResult(-1);
      activity.finish();
    }
  }
}
