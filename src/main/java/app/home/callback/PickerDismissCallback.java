/*
 * Closes the PopuViewTips dialog once a PermissionX request finishes, whatever the outcome.
 */
package app.home.callback;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.PopuViewTips;

import java.util.List;

public final class PickerDismissCallback implements com.permissionx.guolindev.callback.RequestCallback{
              public final HomeFragment fragment;

              @Override
              public final void onResult(boolean granted, List grantedList, List deniedList) {
                                // The granted flag and both lists are ignored, so the dialog is
                                // dismissed on a full grant, a partial grant and a denial alike.
                                // The context is read when the result arrives.
                                PopuViewTips.getInstance(fragment.getContext()).dismissDialog();
                            }

              public PickerDismissCallback(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
