/*
 * Observes the list screen's Resource stream. Each new value goes to Resource.handler with a fresh
 * AnnouncementListCallback for the activity.
 */
package announcement.list.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListCallback;

public final class ListResourceObserver implements Observer {
    public final AnnouncementListActivity activity;

    public ListResourceObserver(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast assumes every posted value is a Resource.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new AnnouncementListCallback(activity));
    }
}
