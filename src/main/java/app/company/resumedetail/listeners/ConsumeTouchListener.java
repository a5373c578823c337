/*
 * Shared, stateless touch listener that returns true for every event, so the view it is set on
 * consumes its touches instead of passing them on.
 */
package app.company.resumedetail.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }

    public ConsumeTouchListener() {
    }

    static {
        final ConsumeTouchListener ConsumeTouchListener = new ConsumeTouchListener();
        INSTANCE = ConsumeTouchListener;
    }
}
