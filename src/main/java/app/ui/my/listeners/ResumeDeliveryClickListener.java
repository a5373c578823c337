/*
 * On click, opens ResumeDeliveryListActivity from the fragment, passing
 * MyFragment.REQUEST_DELIVERY as the request value.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.my.MyFragment;

import java.util.Objects;

public final class ResumeDeliveryClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public ResumeDeliveryClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyFragment myFragment = this.fragment;
        // A listener holding a null fragment throws NullPointerException here, before the activity
        // is started.
        Objects.requireNonNull(myFragment);
        ResumeDeliveryListActivity.skipTo(myFragment, MyFragment.REQUEST_DELIVERY);
    }
}
