/*
 * LiveData observer for the address selection screen that passes each emitted Resource to a
 * DeleteAddressCallback bound to that screen.
 */
package app.ui.map.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.DeleteAddressCallback;

public final class MapAddressSelectStateObserver implements Observer<Object> {
    public final MapAddressSelectActivity activity;

    public MapAddressSelectStateObserver(MapAddressSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is cast to Resource without a check, and a fresh DeleteAddressCallback handles
     * each emission.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new DeleteAddressCallback(this.activity));
    }
}
