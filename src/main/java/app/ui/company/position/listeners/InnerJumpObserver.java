/*
 * Moves the fragment's ViewPager2 to a page chosen by the url of each InnerJumpBean it observes.
 */
package app.ui.company.position.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;

public final class InnerJumpObserver implements Observer<InnerJumpBean> {

  public final CompanyPositionsFragment fragment;

  @Override
  public void onChanged(InnerJumpBean bean) {
    String url = bean.url;
    // Matches the url exactly: "/companyJobRelease" selects page 0, "/companyJobTop" page 1 and
    // "/companyJobStop" page 2. Any other url leaves the current page as it is. A null url throws
    // NullPointerException, because a String switch does not accept null.
    switch (url) {
      case "/companyJobRelease":
        //发布职位
        fragment.binding.rl.viewPager2.setCurrentItem(0);
        break;
      case "/companyJobTop":
        //职位置顶
        fragment.binding.rl.viewPager2.setCurrentItem(1);
        break;
      case "/companyJobStop":
        //暂停招聘职位
        fragment.binding.rl.viewPager2.setCurrentItem(2);
        break;
      default:
        break;
    }
  }

  public InnerJumpObserver(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }
}
