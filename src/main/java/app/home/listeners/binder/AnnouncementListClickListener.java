/*
 * Click listener for the home notice section that opens AnnouncementListActivity from the context
 * of the HomeNoticeBinder it was built with; the clicked view is ignored.
 */
package app.home.listeners.binder;

import android.view.View;

import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;

public final class AnnouncementListClickListener implements View.OnClickListener {
    public final HomeNoticeBinder binder;

    public AnnouncementListClickListener(HomeNoticeBinder homeNoticeBinder) {
        this.binder = homeNoticeBinder;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementListActivity.skipTo(this.binder.getContext());
    }
}
