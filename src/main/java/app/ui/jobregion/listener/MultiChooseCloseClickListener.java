/*
 * Finishes the multi-choose activity when its close control is tapped, using the activity
 * reference stored at construction.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.MultiChooseActivity;

public final class MultiChooseCloseClickListener implements View.OnClickListener {

    public final MultiChooseActivity activity;

    public MultiChooseCloseClickListener(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
