/*
 * Click handler that finishes the ResumeDeliveryListActivity passed in at construction, so
 * clicking the view it is set on closes that list screen.
 */
package app.chat.resumedelivery.listeners;

import android.view.View;

import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;

public final class ResumeDeliveryCloseListener implements View.OnClickListener {

    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryCloseListener(ResumeDeliveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
