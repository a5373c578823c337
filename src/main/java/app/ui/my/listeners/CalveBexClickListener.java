/*
 * Click handler that navigates from the fragment to CalveBexActivity.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;

import java.util.Objects;

/**
 * Opens CalveBexActivity from the fragment, passing 7 as the request value.
 */
public final class CalveBexClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public CalveBexClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyFragment myFragment = this.fragment;
        // A listener built with a null fragment fails here with NullPointerException, before
        // skipTo is reached.
        Objects.requireNonNull(myFragment);
        CalveBexActivity.skipTo(myFragment, 7);
    }
}
