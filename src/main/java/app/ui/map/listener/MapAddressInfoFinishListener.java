/*
 * Click handler that closes the address detail screen by calling finish() on it.
 */
package app.ui.map.listener;

import android.view.View;

import com.zendetor.job.ui.map.MapAddressInfoActivity;

public final class MapAddressInfoFinishListener implements View.OnClickListener {
    public final MapAddressInfoActivity activity;

    public MapAddressInfoFinishListener(MapAddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
