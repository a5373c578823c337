/*
 * Forwards editor actions from a text field to the fragment's handleEditorAction and always
 * returns false.
 */
package app.company.resumes;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;

public final class CompanyResumesEditorActionListener implements TextView.OnEditorActionListener {
    public final CompanyResumesFragment fragment;

    public CompanyResumesEditorActionListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.fragment.handleEditorAction(textView, i, keyEvent);
        // Returning false reports the action as not consumed, so the TextView's default handling
        // of it still runs.
        return false;
    }
}
