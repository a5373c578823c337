/*
 * Reacts to each SiteChangeEvent by refreshing the home fragment and then dismissing any
 * PopuViewTips dialog. SiteOptionPickListener posts this event type after storing a new site id.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.PopuViewTips;

public final class SiteChangeObserver implements Observer{
              public final HomeFragment fragment;

              @Override
              public final void onChanged(Object obj) {
                                // No field of the event is read; the cast only checks the type and
                                // throws ClassCastException for anything else.
                                SiteChangeEvent siteChangeEvent = (SiteChangeEvent)obj;
                                fragment.onRefresh();
                                PopuViewTips.getInstance(fragment.getContext()).dismissDialog();
                            }

              public SiteChangeObserver(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
