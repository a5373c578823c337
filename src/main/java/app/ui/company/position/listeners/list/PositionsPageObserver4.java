/*
 * Observes Resource<JobReleaseBean> emissions and passes each one to Resource.handler with a new
 * PositionsPageMoreCallback created around the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageMoreCallback;

public final class PositionsPageObserver4 implements Observer<Resource<JobReleaseBean>> {
    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource<JobReleaseBean> jobReleaseBeanResource) {
        // It uses the same payload type as the list observer, but the MoreCallback decides what to
        // do with each result.
        jobReleaseBeanResource.handler(new PositionsPageMoreCallback(fragment));
    }

    public PositionsPageObserver4(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
