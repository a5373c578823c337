/*
 * Ends the activity that holds the JobFragment when the close view is clicked.
 */
package app.job.list.listeners;

import android.view.View;

import com.zendetor.job.ui.person.job.list.JobFragment;

// JobFragment 退出事件
public final class JobFragmentCloseClick implements View.OnClickListener {
    public final JobFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only valid while the fragment is attached, since getActivity() returns null after
        // detach.
        fragment.getActivity().finish();
    }

    public JobFragmentCloseClick(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }
}
