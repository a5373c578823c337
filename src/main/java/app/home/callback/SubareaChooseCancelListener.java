/*
 * When the XPopup dialog's cancel action fires, starts HomeSubareaChooseActivity for a result
 * under HomeFragment.REQUEST_SUBAREA, so the choice can come back to the home fragment.
 */
package app.home.callback;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

import java.util.Objects;

public final class SubareaChooseCancelListener implements com.lxj.xpopup.interfaces.OnCancelListener{
              public final HomeFragment fragment;

              @Override
              public final void onCancel() {
                BaseFragment fragment = this.fragment;
                                Objects.requireNonNull(fragment);
                                // The activity is started through the fragment itself, using a
                                // method available on BaseFragment, with a request code the
                                // fragment can match when the result arrives.
                                fragment.skipIntentForResult(HomeSubareaChooseActivity.class, HomeFragment.REQUEST_SUBAREA);
                            }

              public SubareaChooseCancelListener(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
