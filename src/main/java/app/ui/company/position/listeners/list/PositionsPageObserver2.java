/*
 * Observes Resource<JobReleaseBean> emissions and passes each one through Resource.handler into a
 * new PositionsPageTopDeleteCallback tied to the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageTopDeleteCallback;

public final class PositionsPageObserver2 implements Observer<Resource<JobReleaseBean>> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource<JobReleaseBean> jobReleaseBeanResource) {
        // It shares the payload type with the list observer but uses its own callback, so the same
        // kind of data is handled differently here.
        jobReleaseBeanResource.handler(new PositionsPageTopDeleteCallback(fragment));
    }

    public PositionsPageObserver2(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
