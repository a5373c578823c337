/*
 * LiveData observer for the address detail screen that passes each emitted Resource to a
 * MapAddressSaveCallback bound to that screen.
 */
package app.ui.map.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.map.MapAddressInfoActivity;
import com.zendetor.job.ui.map.MapAddressSaveCallback;

public final class MapAddressInfoObserver implements Observer<Object> {
    public final MapAddressInfoActivity activity;

    public MapAddressInfoObserver(MapAddressInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is cast to Resource without a check, so the observed LiveData must emit Resource
     * objects.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new MapAddressSaveCallback(this.activity));
    }
}
