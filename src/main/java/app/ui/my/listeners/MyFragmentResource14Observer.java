/*
 * LiveData observer for MyFragment that passes each emitted Resource to handler with a new
 * MyFragment$14 bound to the fragment; the raw Observer type requires the cast.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$14;

public final class MyFragmentResource14Observer implements Observer {
    public final MyFragment fragment;

    public MyFragmentResource14Observer(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        resource.handler(new MyFragment$14(this.fragment));
    }
}
