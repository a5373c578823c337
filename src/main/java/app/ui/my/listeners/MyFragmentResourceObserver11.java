/*
 * LiveData observer tied to one MyFragment; every emission gets a newly built MyFragment$11, so no
 * handler state carries over from one change to the next.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$11;

import java.util.Objects;

/**
 * Sends each Resource emitted to this observer to MyFragment$11.
 */
public final class MyFragmentResourceObserver11 implements Observer {
    public final MyFragment fragment;

    public MyFragmentResourceObserver11(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MyFragment myFragment = this.fragment;
        // Values must be Resource, since any other type throws ClassCastException; a null value
        // passes the cast but fails at the handler call.
        Resource resource = (Resource) obj;
        Objects.requireNonNull(myFragment);
        resource.handler(new MyFragment$11(myFragment));
    }
}
