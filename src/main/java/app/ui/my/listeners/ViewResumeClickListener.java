/*
 * On click, opens CompanyViewResumeActivity from the fragment with the fixed value 2.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;

import java.util.Objects;

public final class ViewResumeClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public ViewResumeClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyFragment myFragment = this.fragment;
        // A listener built without a fragment throws NullPointerException here, before navigation.
        Objects.requireNonNull(myFragment);
        CompanyViewResumeActivity.skipTo(myFragment, 2);
    }
}
