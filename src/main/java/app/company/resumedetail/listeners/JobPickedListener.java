/*
 * After a pick from the list of jobs, stores that job's id on the activity as mJobId and then
 * calls createChatByResumeRequest, in that order.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailHiringJobsCallback;
import com.zendetor.job.utils.OnSelectPickedListener;

import java.util.List;

public final class JobPickedListener implements OnSelectPickedListener {
    public final List jobs;
    public final ResumeDetailHiringJobsCallback outer;

    @Override
    public final void onSelectPicked(int position) {
        // position indexes the list given at construction; an index outside it throws from
        // List.get.
        JobBean.Items item = (JobBean.Items) jobs.get(position);
        outer.this$0.mJobId = String.valueOf(item.getId());
        outer.this$0.createChatByResumeRequest();
    }

    public JobPickedListener(ResumeDetailHiringJobsCallback outer, List jobs) {
        this.outer = outer;
        this.jobs = jobs;
    }
}
