/*
 * Whenever a HomeSubareaAddBean event arrives, asks the home fragment to run its subarea choice
 * step; the event's contents are never read.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.ui.home.HomeFragment;

public final class SubareaAddObserver implements Observer{
              public final HomeFragment fragment;

              @Override
              public final void onChanged(Object obj) {
                                // The cast throws ClassCastException if this observer is
                                // registered on a stream of another type.
                                HomeSubareaAddBean homeSubareaAddBean = (HomeSubareaAddBean)obj;
                                fragment.chooseSubarea();
                            }

              public SubareaAddObserver(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
