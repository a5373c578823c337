/*
 * Finishes the activity holding the JobFragment when the exit view is tapped.
 */
package app.job.list.listeners;

import android.view.View;

import com.zendetor.job.ui.person.job.list.JobFragment;

/*
     * JobFragment 退出事件
     */
public final class JobFragmentExitClick implements View.OnClickListener {
    public final JobFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getActivity() is null once the fragment is detached, so this needs an attached fragment.
        fragment.getActivity().finish();
    }

    public JobFragmentExitClick(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }
}
