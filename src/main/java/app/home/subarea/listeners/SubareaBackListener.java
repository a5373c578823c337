/*
 * Closes the subarea choosing screen by finishing the activity given at construction whenever the
 * view this listener is attached to is clicked.
 */
package app.home.subarea.listeners;

import android.view.View;

import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

public final class SubareaBackListener implements View.OnClickListener {
    public final HomeSubareaChooseActivity activity;

    public SubareaBackListener(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
