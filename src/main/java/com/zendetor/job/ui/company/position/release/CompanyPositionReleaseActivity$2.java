/*
 * Handles a successful edit of an existing job: it ends the loading dialog opened on submit, shows
 * a saved toast and finishes with result -1, which is Android's RESULT_OK.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

// 职位编辑成功
public class CompanyPositionReleaseActivity$2
    extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<ReleasePositionEditBean> {
  public final CompanyPositionReleaseActivity activity;

  public CompanyPositionReleaseActivity$2(CompanyPositionReleaseActivity activity) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(ReleasePositionEditBean data) {
    activity.cancelLoading();
    ToastUtils.showShort("保存成功");
    activity.setResult(-1);
    activity.finish();
  }
}
