/*
 * Click handler that closes the location search screen by calling finish() on it.
 */
package app.ui.map.listener;

import android.view.View;

import com.zendetor.job.ui.map.MapLocationSearchActivity;

public final class MapLocationSearchFinishListener implements View.OnClickListener {
    public final MapLocationSearchActivity activity;

    public MapLocationSearchFinishListener(MapLocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
