package app.job.list.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.job.list.JobFragment;

/*
     * JobFragment 数据结果 回调
     */
public final class JobFragmentResourceObserver implements Observer {
    /**
     * The fragment receives results through the OnCallback of this name in JobFragment's package.
     */
    public final JobFragment fragment;

    public JobFragmentResourceObserver(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Every emitted value must be a Resource; anything else throws on the cast.
        Resource resource = (Resource) t;
        resource.handler(new com.zendetor.job.ui.person.job.list.JobFragmentResourceObserver(fragment));
    }
}
