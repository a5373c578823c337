/*
 * Throttles clicks like the one-second listener, but with a window set in the constructor and the
 * same shared static clock.
 */
package app.click;

import android.view.View;

import com.zendetor.job.utils.click.ClickUtils;

public final class IntervalClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View.OnClickListener delegate;

    public IntervalClickListener(long intervalMillis, View.OnClickListener delegate) {
        this.intervalMillis = intervalMillis;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Example: with 500 ms, a click 600 ms after the last accepted one passes; at exactly 500
        // ms it is dropped, since the test is strict.
        if (System.currentTimeMillis() - ClickUtils.mStartTime > intervalMillis) {
            delegate.onClick(view);
            // 刷新mStartTime时钟
            ClickUtils.mStartTime = System.currentTimeMillis();
        }
    }
}
