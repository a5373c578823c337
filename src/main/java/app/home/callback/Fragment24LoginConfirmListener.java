/*
 * Sends the user to LoginActivity when the dialog is confirmed, starting from the activity of the
 * object held in this$0 and passing an empty string and the value 6.
 */
package app.home.callback;

import com.zendetor.job.ui.home.HomeJobItemClickListener;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class Fragment24LoginConfirmListener implements OnDialogListener{
              public final HomeJobItemClickListener fragment;

              @Override
              public final void onConfirm() {
                                // The activity is looked up at confirm time rather than at
                                // construction, so the one current then is used.
                                LoginActivity.skipTo(fragment.this$0.getActivity(), "", 6);
                            }

              public Fragment24LoginConfirmListener(HomeJobItemClickListener fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
