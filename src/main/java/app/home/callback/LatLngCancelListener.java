/*
 * On cancel, posts a LatLngBean built from empty strings and zero on the LiveEventBus channel for
 * that type, so its observers receive an event even on cancel.
 */
package app.home.callback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.utils.OnCancelListener;

public final class LatLngCancelListener implements OnCancelListener{
              /**
               * Holds no state, so one shared instance serves every registration.
               */
              public static final LatLngCancelListener INSTANCE = new LatLngCancelListener();

              @Override
              public final void onCancel() {
                                LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
                            }
}
