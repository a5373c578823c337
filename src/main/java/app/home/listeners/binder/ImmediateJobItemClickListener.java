/*
 * Item click listener for ImmediateJobListActivity: it reads the ImmediateJobBean.Items at the
 * tapped position and opens JobDetailActivity for that item's info_id, with the activity as
 * context.
 */
package app.home.listeners.binder;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class ImmediateJobItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final ImmediateJobListActivity activity;

    public ImmediateJobItemClickListener(ImmediateJobListActivity immediateJobListActivity) {
        this.activity = immediateJobListActivity;
    }

    @Override // com.zendetor.job.utils.click.AdapterItemClickBean.OnAdapterItemClickBeanListener
    public final void onAdapterItemClick(AdapterItemClickBean it) {
        // The adapter's item at it.position must be an ImmediateJobBean.Items, since it is cast
        // without a check.
        ImmediateJobBean.Items item = (ImmediateJobBean.Items) it.adapter.getItem(it.position);
        JobDetailActivity.Companion.skipTo(this.activity, item.getInfo_id(), 1);
    }
}
