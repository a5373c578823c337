package app.home.callback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.OnCancelListener;

/**
 * On cancel, posts a LatLngBean with empty strings and zero, so observers receive an empty
 * location instead of none.
 */
public final class LatLngCancelListener implements OnCancelListener{
              public static final LatLngCancelListener INSTANCE = new LatLngCancelListener();

              @Override
              public final void onCancel() {
                // Reading this constant does not affect the post below.
                int requestCode = HomeFragment.REQUEST_SUBAREA;
                                LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
                            }
}
