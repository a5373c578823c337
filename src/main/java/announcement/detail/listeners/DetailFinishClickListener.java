/*
 * Closes the announcement detail screen when a bound view is clicked, by calling finish on the
 * activity that was passed in at construction.
 */
package announcement.detail.listeners;

import android.view.View;

import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;

public final class DetailFinishClickListener implements View.OnClickListener {
    public final AnnouncementDetailActivity activity;

    public DetailFinishClickListener(AnnouncementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
