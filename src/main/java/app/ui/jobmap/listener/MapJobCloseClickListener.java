/*
 * Finishes the map job activity when its close control is tapped; the activity reference is fixed
 * when the listener is built.
 */
package app.ui.jobmap.listener;

import android.view.View;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

public final class MapJobCloseClickListener implements View.OnClickListener{
    public final MapJobActivity activity;

    public MapJobCloseClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
