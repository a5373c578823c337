/*
 * On click, hides the soft keyboard and opens MultiChooseActivity from the fragment's activity. It
 * passes the fragment's current left and right job subarea ids.
 */
package app.company.resumes;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

public final class CompanyResumesJobSubareaClickListener implements View.OnClickListener {
    public final CompanyResumesFragment fragment;

    public CompanyResumesJobSubareaClickListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompanyResumesFragment companyResumesFragment = this.fragment;
        final CompanyResumesFragment fragment = companyResumesFragment;
        companyResumesFragment.hideSoft(view);
        // An empty or null id is sent as "0", because TextUtils.isEmpty treats null as empty. For
        // example, a left id of "" and a right id of "12" go out as "0" and "12".
        MultiChooseActivity.skipTo(fragment.getActivity(), 5, TextUtils.isEmpty(fragment.mJobSubareaLeftId) ? "0" : fragment.mJobSubareaLeftId, TextUtils.isEmpty(fragment.mJobSubareaRightId) ? "0" : fragment.mJobSubareaRightId, 2);
    }
}
