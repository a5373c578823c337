/*
 * Forwards every editor action from a text field to the map job activity's handler.
 */
package app.ui.jobmap.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

public final class MapJobEditorActionListener implements TextView.OnEditorActionListener {

    public final MapJobActivity activity;

    public MapJobEditorActionListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView it, int actionId, KeyEvent event) {
        activity.handleEditorAction(it,actionId,event);
        // Returning false reports the action as not consumed, so the platform's default handling
        // still runs.
        return false;
    }
}
