/*
 * Opens MultiChooseActivity for region selection, passing the fragment's current left and right
 * subarea ids.
 */
package app.job.list.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

// JobFragment 地区选择事件
public final class JobFragmentSubareaClick implements View.OnClickListener {
    public final JobFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Hides the keyboard before leaving the screen.
        fragment.hideSoft(view);
        // TextUtils.isEmpty treats null and "" alike, so either id falls back to "0". With left
        // null and right "12", the call gets "0" and "12".
        MultiChooseActivity.skipTo(fragment.getActivity(), 3, TextUtils.isEmpty(fragment.mJobSubareaLeftId) ? "0" : fragment.mJobSubareaLeftId, TextUtils.isEmpty(fragment.mJobSubareaRightId) ? "0" : fragment.mJobSubareaRightId, 2);
    }

    public JobFragmentSubareaClick(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }
}
