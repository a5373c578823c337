/*
 * Click handler that closes the map display screen by calling finish() on it.
 */
package app.ui.map.listener;

import android.view.View;

import com.zendetor.job.ui.map.MapShowActivity;

public final class MapShowFinishListener implements View.OnClickListener {
    public final MapShowActivity activity;

    public MapShowFinishListener(MapShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
