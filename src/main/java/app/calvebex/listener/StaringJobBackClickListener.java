/*
 * Click handler that closes the given CalveBexActivity by calling finish on it; the clicked view
 * is never read.
 */
package app.calvebex.listener;

import android.view.View;

import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;

public final class StaringJobBackClickListener implements View.OnClickListener {
    public final CalveBexActivity activity;

    public StaringJobBackClickListener(CalveBexActivity calveBexActivity) {
        this.activity = calveBexActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
