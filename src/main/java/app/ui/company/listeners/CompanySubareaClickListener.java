/*
 * Forwards a click on whichever view it is attached to into the fragment's openCompanySubarea,
 * ignoring which view was clicked.
 */
package app.ui.company.listeners;

import android.view.View;

import com.zendetor.job.ui.person.company.list.CompanyFragment;

public final class CompanySubareaClickListener implements View.OnClickListener {
    public final CompanyFragment fragment;

    public CompanySubareaClickListener(CompanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openCompanySubarea();
    }
}
