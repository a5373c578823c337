/*
 * Closes the subarea choosing screen by finishing the activity given at construction when the
 * attached view is clicked, the same action SubareaBackListener takes.
 */
package app.home.subarea.listeners;

import android.view.View;

import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

public final class SubareaCloseListener implements View.OnClickListener {
    public final HomeSubareaChooseActivity activity;

    public SubareaCloseListener(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
