/*
 * Click handler that closes the address selection screen by calling finish() on it.
 */
package app.ui.map.listener;

import android.view.View;

import com.zendetor.job.ui.map.MapAddressSelectActivity;

public final class MapAddressSelectFinishListener implements View.OnClickListener {
    public final MapAddressSelectActivity activity;

    public MapAddressSelectFinishListener(MapAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
