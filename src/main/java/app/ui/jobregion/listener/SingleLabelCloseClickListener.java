/*
 * Finishes the single-label activity when its close control is tapped; the activity reference is
 * set once in the constructor.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.SingleLabelActivity;

public final class SingleLabelCloseClickListener implements View.OnClickListener{

    public final SingleLabelActivity activity;

    public SingleLabelCloseClickListener(SingleLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
