/*
 * Ends the map job screen when the exit control is tapped, by finishing the activity this listener
 * holds.
 */
package app.ui.jobmap.listener;

import android.view.View;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

public final class MapJobExitClickListener implements View.OnClickListener{

    public final MapJobActivity activity;

    public MapJobExitClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
