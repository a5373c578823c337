/*
 * Finishes the multi work area choose activity when its close control is tapped; the activity is
 * fixed at construction.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;

public final class MultiWorkAreaCloseClickListener implements View.OnClickListener {

    public final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaCloseClickListener(MultiWorkAreaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
