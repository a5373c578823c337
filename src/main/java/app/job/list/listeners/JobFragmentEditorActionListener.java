/*
 * Forwards editor actions from the search field to JobFragment.onSearchEditorAction, passing the
 * view, action id and key event unchanged.
 */
package app.job.list.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.person.job.list.JobFragment;

/*
     * 搜索输入框监听器
     */
public final class JobFragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final JobFragment fragment;

    public JobFragmentEditorActionListener(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        fragment.onSearchEditorAction(textView, i, keyEvent);
        // Returning false marks the action as not consumed, so the TextView still applies its
        // default behaviour for it.
        return false;
    }
}
