/*
 * When the dialog is confirmed, dials the number from SystemConst.getKefuPhone() through
 * CallPhoneUtils.callDict, using the activity reached through the callback's this$0 field.
 */
package app.ui.company.position.listeners;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.company.position.CompanyPositionsAuthCenterCallback;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CallKefuDialogListener implements OnDialogListener {

  public final CompanyPositionsAuthCenterCallback fragment;

  @Override
  public void onConfirm() {
    // The number is looked up when the user confirms, not when the listener is built.
    CallPhoneUtils.callDict(fragment.this$0.getActivity(), SystemConst.getKefuPhone());
  }

  public CallKefuDialogListener(CompanyPositionsAuthCenterCallback fragment) {
    this.fragment = fragment;
  }
}
