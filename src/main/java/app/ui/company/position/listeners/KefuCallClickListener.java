/*
 * On click, offers a call through CallPhoneUtils.call with a prompt, using the number shown in the
 * text view of the fragment's loginCompany binding.
 */
package app.ui.company.position.listeners;

import android.view.View;

import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.utils.CallPhoneUtils;

public final class KefuCallClickListener implements View.OnClickListener {

  public final CompanyPositionsFragment fragment;

  @Override
  public void onClick(View v) {
    // The number is whatever text the view shows at the moment of the click.
    CallPhoneUtils.call(fragment.getActivity(),
        "是否拨打客服电话",
        fragment.getStringByUI(fragment.binding.loginCompany.tvLoginCompanyKefuPhone));
  }

  public KefuCallClickListener(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }
}
