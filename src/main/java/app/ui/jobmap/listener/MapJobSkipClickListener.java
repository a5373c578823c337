/*
 * On tap, calls the map job screen's static skipTo with the activity held here as the launching
 * context.
 */
package app.ui.jobmap.listener;

import android.view.View;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

public final class MapJobSkipClickListener implements View.OnClickListener{

    public final MapJobActivity activity;

    public MapJobSkipClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MapJobActivity.skipTo(activity);
    }
}
