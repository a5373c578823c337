/*
 * Finishes the hosting activity on click, which also tears down the JobFragment inside it.
 */
package app.job.list.listeners;

import android.view.View;

import com.zendetor.job.ui.person.job.list.JobFragment;

// JobFragment 返回事件
public final class JobFragmentBackClick implements View.OnClickListener {
    public final JobFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Needs the fragment attached: getActivity() is null otherwise and this call throws.
        fragment.getActivity().finish();
    }

    public JobFragmentBackClick(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }
}
