/*
 * Closes the map job screen when its back control is tapped, by finishing the activity given at
 * construction.
 */
package app.ui.jobmap.listener;

import android.view.View;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

public final class MapJobBackClickListener implements View.OnClickListener{

    public final MapJobActivity activity;

    public MapJobBackClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        activity.finish();
    }
}
