/*
 * On click, opens LoginActivity from the fragment's host activity, passing an empty string and 1.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.MyFragment;

public final class GuestLoginClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public GuestLoginClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getActivity() is read at click time and returns null while the fragment is detached;
        // that null is passed straight on to skipTo.
        LoginActivity.skipTo(this.fragment.getActivity(), "", 1);
    }
}
