/*
 * When a site is picked from the wheel picker, stores its id through SystemConst and posts a
 * SiteChangeEvent, which SiteChangeObserver turns into a home refresh.
 */
package app.home.callback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;

public final class SiteOptionPickListener implements OnOptionPickedListener{
              public static final SiteOptionPickListener INSTANCE = new SiteOptionPickListener();

              @Override
              public final void onOptionPicked(int position, Object option) {
                // The id is stored before the event is posted, so any handler of the event that
                // reads the site id already sees the new value. The option must be a
                // DictBean.SITELIST.
                SystemConst.setSiteId((((DictBean.SITELIST)option).getId()));
                                LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
                            }
}
