/*
 * Observes the detail screen's Resource stream. On each change it hands the value to
 * Resource.handler along with a fresh AnnouncementDetailCallback for the activity.
 */
package announcement.detail.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailCallback;

public final class DetailResourceObserver implements Observer {
    public final AnnouncementDetailActivity activity;

    public DetailResourceObserver(AnnouncementDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The raw Observer type delivers Object, so the cast assumes every posted value is a Resource;
     * any other type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new AnnouncementDetailCallback(activity));
    }
}
