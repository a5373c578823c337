/*
 * LiveData observer for the address selection screen that passes each emitted Resource to a
 * MapAddressListCallback bound to that screen.
 */
package app.ui.map.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapAddressListCallback;

public final class MapAddressSelectObserver implements Observer<Object> {
    public final MapAddressSelectActivity activity;

    public MapAddressSelectObserver(MapAddressSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The unchecked cast requires that every emitted value is a Resource, and a new callback is
     * built for each change.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new MapAddressListCallback(this.activity));
    }
}
