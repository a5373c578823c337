/*
 * Opens the job detail screen for a tapped list item. It first hides the soft keyboard through the
 * fragment. It then fetches the item from the adapter at the clicked position and picks the id by
 * the item's exact class. ImmediateJobBean.Items supplies getInfo_id() and JobBean.Items supplies
 * getId(); both ids go to JobDetailActivity.Companion.skipTo with the fragment and 4.
 */
package app.job.list.listeners;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.utils.click.AdapterItemClickBean;

/*
     * 列表 item点击事件
     */
public final class JobFragmentItemClick implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final JobFragment fragment;

    public JobFragmentItemClick(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }

    @Override // com.zendetor.job.utils.click.AdapterItemClickBean.OnAdapterItemClickBeanListener
    public final void onAdapterItemClick(AdapterItemClickBean adapterItemClickBean) {
        fragment.hideSoft(adapterItemClickBean.view);
        // A null item would throw at getClass() in the log line below.
        Object item = adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
        com.blankj.utilcode.util.LogUtils.d(new StringBuilder("obj.getClass().getName()------ : ").append(item.getClass().getName()).toString());
        com.blankj.utilcode.util.LogUtils.d(new StringBuilder("ImmediateJobBean.Items.class.getName()------ : ").append(ImmediateJobBean.Items.class.getName()).toString());
        // Class names are compared for equality, so only these exact classes match. A subclass of
        // ImmediateJobBean.Items would fall through both checks, and the click would do nothing.
        if (ImmediateJobBean.Items.class.getName().equals(item.getClass().getName())) {
            ImmediateJobBean.Items items = (ImmediateJobBean.Items) item;
            JobDetailActivity.Companion.skipTo(fragment, items.getInfo_id(), 4);
            return;
        }
        // Items of any other class are ignored.
        if (JobBean.Items.class.getName().equals(item.getClass().getName())) {
            JobBean.Items items2 = (JobBean.Items) item;
            com.blankj.utilcode.util.LogUtils.d(new StringBuilder("items.getId()------ : ").append(items2.getId()).toString());
            JobDetailActivity.Companion.skipTo(fragment, items2.getId(), 4);
        }
    }
}
