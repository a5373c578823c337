/*
 * Click handler that opens CompanyViewResumeActivity through its static skipTo, passing the owning
 * MyFragment and the fixed value 1; the clicked view is ignored.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;

public final class CompanyResumeClickListener2 implements View.OnClickListener {
    public final MyFragment fragment;

    public CompanyResumeClickListener2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CompanyViewResumeActivity.skipTo(this.fragment, 1);
    }
}
