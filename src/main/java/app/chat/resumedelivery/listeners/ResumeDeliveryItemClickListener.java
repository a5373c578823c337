/*
 * Handles list item clicks by opening the job detail screen for the clicked resume delivery entry.
 */
package app.chat.resumedelivery.listeners;

import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class ResumeDeliveryItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {

    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryItemClickListener(ResumeDeliveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterItemClick(AdapterItemClickBean t) {
        // The adapter's item at the clicked position must be a ResumeDeliveryBean.Items, or the
        // cast fails.
        ResumeDeliveryBean.Items item = (ResumeDeliveryBean.Items) t.adapter.getItem(t.position);
        // Passes the entry's info_id and the literal 1 to skipTo, launching from this activity.
        JobDetailActivity.Companion.skipTo(activity, item.getInfo_id(), 1);
    }
}
