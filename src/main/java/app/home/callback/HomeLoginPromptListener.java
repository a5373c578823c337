/*
 * Confirming the dialog this listener serves opens LoginActivity from the home fragment's
 * activity, passing an empty string and the value 8.
 */
package app.home.callback;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class HomeLoginPromptListener implements OnDialogListener{
              public final HomeFragment fragment;

              @Override
              public final void onConfirm() {
                                // Differs from HomeLoginConfirmListener only in the interface it
                                // implements and the value passed: 8 instead of 2.
                                LoginActivity.skipTo(fragment.getActivity(), "", 8);
                            }

              public HomeLoginPromptListener(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
