/*
 * Handles an item click in an adapter by looking up the clicked item at the reported position and
 * opening the job detail screen for that item's info id.
 */
package app.calvebex.listener;

import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class StaringJobItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final CalveBexActivity activity;

    public StaringJobItemClickListener(CalveBexActivity calveBexActivity) {
        this.activity = calveBexActivity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean adapterItemClickBean) {
        // The adapter's items must be ResumeDeliveryBean.Items, or this cast throws
        // ClassCastException.
        ResumeDeliveryBean.Items item = (ResumeDeliveryBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
        // Starts from this activity and passes the item's info id together with the fixed value 1.
        JobDetailActivity.Companion.skipTo(this.activity, item.getInfo_id(), 1);
    }
}
