/*
 * On click, hides the soft keyboard and opens MainActivity with the fragment's context, an empty
 * string and MainActivity.CODE_PERSON.
 */
package app.company.resumes;

import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;

public final class CompanyResumesMainSkipListener implements View.OnClickListener {
    public final CompanyResumesFragment fragment;

    public CompanyResumesMainSkipListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompanyResumesFragment companyResumesFragment = this.fragment;
        final CompanyResumesFragment fragment = companyResumesFragment;
        // The keyboard is hidden with the clicked view before navigating away.
        companyResumesFragment.hideSoft(view);
        MainActivity.skipTo(fragment.getContext(), "", MainActivity.CODE_PERSON);
    }
}
