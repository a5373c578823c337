/*
 * Receives each value emitted by an observed LiveData and casts it to Resource. It then passes it
 * to a new MapJobResourceCallback bound to the map job activity. A value of another type fails the
 * cast.
 */
package app.ui.jobmap.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.ui.person.job.list.map.MapJobResourceCallback;

public final class MapJobResourceObserver implements Observer {

    public final MapJobActivity activity;

    public MapJobResourceObserver(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ((Resource) o).handler(new MapJobResourceCallback(activity));
    }
}
