/*
 * On click, shows a loading indicator on the fragment and asks its view model to run
 * companyAuthenticationCenter with the action string "createInfo".
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;

public final class CompanyAuthClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public CompanyAuthClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyFragment myFragment = this.fragment;
        // The indicator is shown before the request starts; nothing in this listener dismisses it.
        myFragment.showLoading("请稍后...");
        myFragment.mViewModel.companyAuthenticationCenter("createInfo");
    }
}
