/*
 * Handles a successful top-job request: it shows a published toast and finishes the activity with
 * result -1, which is RESULT_OK.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class CompanyPositionReleaseActivity$8 extends BaseActivity.OnCallback {
  public final CompanyPositionReleaseActivity activity;

  public CompanyPositionReleaseActivity$8(CompanyPositionReleaseActivity activity) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data) {
    ToastUtils.showShort("职位已发布!");
    activity.setResult(-1);
    activity.finish();
  }
}
