/*
 * Receives the list of recruiting-company title prefixes and stores it as mPreTitles. When the job
 * detail is already loaded, it splits the saved title again, so the prefix is kept only if it
 * appears in the new list.
 */
package com.zendetor.job.ui.company.position.release;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

// 标题
public class CompanyPositionReleaseActivity$7
    extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<List<String>> {
  public final CompanyPositionReleaseActivity activity;

  public CompanyPositionReleaseActivity$7(CompanyPositionReleaseActivity activity) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<String> data) {
    activity.mPreTitles = data;
    if (activity.mReleasePositionDetailBean != null) {
      // Example: "Shop:Cook" gives name "Cook" and prefix "Shop" when "Shop" is in the list, and
      // an empty prefix otherwise; a title without a colon becomes the name alone; with more
      // colons only the first two pieces are used.
      String[] title = activity.mReleasePositionDetailBean.getTitle().split("\\:");
      if (title.length == 1) {
        activity.mName = title[0];
        activity.mPreTitle = "";
      } else {
        activity.mName = title[1];
        activity.mPreTitle = "";
        for (String preTitle : activity.mPreTitles) {
          if (title[0].equals(preTitle)) {
            activity.mPreTitle = title[0];
          }
        }
      }
      activity.binding.positionName.edtInfoValue.setText(activity.mName);
      activity.binding.positionCompany.tvInfoValue.setText(activity.mPreTitle);
    }
  }
}
