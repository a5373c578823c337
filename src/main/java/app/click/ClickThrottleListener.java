/*
 * Forwards a click to the wrapped listener only when more than 1000 ms have passed since the last
 * accepted click.
 */
package app.click;

import android.view.View;

import com.zendetor.job.utils.click.ClickUtils;

public final class ClickThrottleListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public ClickThrottleListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // The clock is static and shared, so an accepted click here also blocks other throttled
        // views for a second.
        if (System.currentTimeMillis() - ClickUtils.mStartTime > 1000L) {
            delegate.onClick(view);
            // 刷新mStartTime时钟
            ClickUtils.mStartTime = System.currentTimeMillis();
        }
    }
}
