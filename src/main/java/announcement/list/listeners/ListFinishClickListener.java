/*
 * Closes the announcement list screen when a bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package announcement.list.listeners;

import android.view.View;

import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;

public final class ListFinishClickListener implements View.OnClickListener {
    public final AnnouncementListActivity activity;

    public ListFinishClickListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
