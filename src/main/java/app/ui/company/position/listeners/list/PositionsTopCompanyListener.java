/*
 * Takes the choice from the top-company popup, stores both of its values on the fragment in the
 * callback's this$0 field, and then asks for job detail with "2" and mAuthenticationJobId.
 */
package app.ui.company.position.listeners.list;

import com.zendetor.job.ui.company.position.list.PositionsPageAuthCenterCallback;
import com.zendetor.job.widget.popup.OnTopCompanyPopupListener;

public final class PositionsTopCompanyListener implements OnTopCompanyPopupListener {

  public final PositionsPageAuthCenterCallback fragment;

  @Override
  public void onCompanyTop(String topDay, String price) {
    // The price goes into mTopJobDays and topDay into mTopJobType. Both are set before
    // getJobDetail is called.
    fragment.this$0.mTopJobDays = price;
    fragment.this$0.mTopJobType = topDay;
    fragment.this$0.mViewModel.getJobDetail("2", fragment.this$0.mAuthenticationJobId);
  }

  public PositionsTopCompanyListener(PositionsPageAuthCenterCallback fragment) {
    this.fragment = fragment;
  }
}
