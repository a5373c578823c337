/*
 * LiveData observer for MyFragment that hands each emitted Resource to handler with a freshly
 * built MyFragment$19 bound to the fragment; the raw Observer type requires the cast.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$19;

public final class MyFragmentResource19Observer implements Observer {
    public final MyFragment fragment;

    public MyFragmentResource19Observer(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;

        resource.handler(new MyFragment$19(this.fragment));
    }
}
