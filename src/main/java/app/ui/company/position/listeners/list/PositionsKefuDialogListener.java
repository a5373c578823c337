/*
 * When the dialog is confirmed, dials SystemConst.getKefuPhone() through CallPhoneUtils.callDict,
 * using the activity reached through the callback's this$0 field.
 */
package app.ui.company.position.listeners.list;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.company.position.list.PositionsPageAuthCenterCallback;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class PositionsKefuDialogListener implements OnDialogListener {

  public final PositionsPageAuthCenterCallback fragment;

  @Override
  public void onConfirm() {
    // The number is fetched at confirm time, so the current value of getKefuPhone() is used.
    CallPhoneUtils.callDict(fragment.this$0.getActivity(), SystemConst.getKefuPhone());
  }

  public PositionsKefuDialogListener(PositionsPageAuthCenterCallback fragment) {
    this.fragment = fragment;
  }
}
