/*
 * On click, opens MyResumeActivity from the fragment, passing MyFragment.REQUEST_RESUME as the
 * request value.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

import java.util.Objects;

public final class MyResumeClickListener2 implements View.OnClickListener {
    public final MyFragment fragment;

    public MyResumeClickListener2(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyFragment myFragment = this.fragment;
        // A listener holding a null fragment throws NullPointerException here, before the activity
        // is started.
        Objects.requireNonNull(myFragment);
        MyResumeActivity.skipTo(myFragment, MyFragment.REQUEST_RESUME);
    }
}
