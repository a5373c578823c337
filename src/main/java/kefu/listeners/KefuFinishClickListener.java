/*
 * Finishes the KefuActivity held since construction on any click.
 */
package kefu.listeners;

import android.view.View;

import com.zendetor.job.ui.my.kefu.KefuActivity;

/**
 * 响应监听
 *
 */
public final class KefuFinishClickListener implements View.OnClickListener {
    public final KefuActivity activity;

    public KefuFinishClickListener(final KefuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // android.view.View$OnClickListener
    public final void onClick(final View view) {
        // The clicked view is not read, so the same listener can sit on any view of that screen.
        this.activity.finish();
    }
}
