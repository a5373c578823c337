/*
 * Turns a picker choice into an auto-refresh request for one job: the picked index selects an
 * entry of Common.AUTO_REFRESH_TIME, which is sent with the captured item's id.
 */
package app.ui.company.position.listeners.list;

import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.common.Common;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.utils.OnSelectPickedListener;

public final class AutoRefreshPickedListener implements OnSelectPickedListener {
    public final PositionsPageFragment fragment;
    public final JobReleaseBean.Items item;

    @Override
    public void onSelectPicked(int position) {
        // The position indexes the array directly. For example, position 0 sends
        // AUTO_REFRESH_TIME[0], and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        fragment.mViewModel.autoRefreshJob(item.getId(), Common.AUTO_REFRESH_TIME[position]);
    }

    public AutoRefreshPickedListener(PositionsPageFragment fragment, JobReleaseBean.Items item) {
        this.fragment = fragment;
        this.item = item;
    }

}
