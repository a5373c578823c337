/*
 * Opens a job's detail screen when a banner slide on the map job screen is tapped.
 */
package app.ui.jobmap.listener;

import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.youth.banner.listener.OnBannerListener;

public final class MapJobBannerClickListener implements OnBannerListener {

    public final MapJobActivity activity;

    public MapJobBannerClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnBannerClick(Object o, int position) {
        // Slides whose data is not a JobBean.Items are ignored. For a job item, its id and 0 are
        // passed to the detail screen's map-job entry.
        if(o instanceof JobBean.Items){
            JobDetailActivity.Companion.skipToMapJob(activity,((JobBean.Items) o).getId(),0);
        }
    }
}
