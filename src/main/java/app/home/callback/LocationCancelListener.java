/*
 * A shared stateless instance that, on cancel, posts a LatLngBean with blank fields and a zero to
 * LiveEventBus, so location subscribers still receive an event.
 */
package app.home.callback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.utils.OnCancelListener;

/**
 * 定位，用户点击取消按钮监听
 */
public final class LocationCancelListener implements OnCancelListener {
    public static final LocationCancelListener INSTANCE = new LocationCancelListener();

    @Override
    public final void onCancel() {
        LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
    }
}
