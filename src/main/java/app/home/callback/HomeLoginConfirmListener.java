/*
 * Opens LoginActivity from the home fragment's activity when an XPopup confirm button is pressed,
 * passing an empty string and the value 2.
 */
package app.home.callback;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.login.LoginActivity;

public final class HomeLoginConfirmListener implements com.lxj.xpopup.interfaces.OnConfirmListener{
              public final HomeFragment fragment;

              @Override
              public final void onConfirm() {
                                // The activity is looked up at click time, and
                                // Fragment.getActivity() returns null if the fragment is no longer
                                // attached.
                                LoginActivity.skipTo(fragment.getActivity(), "", 2);
                            }

              public HomeLoginConfirmListener(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
