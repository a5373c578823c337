/*
 * Shared touch listener that returns false for every event, leaving touches unconsumed so the
 * view's normal handling still runs; the counterpart of ConsumeTouchListener.
 */
package app.company.resumedetail.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {
    public static final PassThroughTouchListener INSTANCE;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    public PassThroughTouchListener() {
    }

    static {
        final PassThroughTouchListener PassThroughTouchListener = new PassThroughTouchListener();
        INSTANCE = PassThroughTouchListener;
    }
}
