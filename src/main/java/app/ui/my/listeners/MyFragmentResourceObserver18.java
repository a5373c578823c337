/*
 * LiveData observer for MyFragment: every value it receives is cast to Resource and passed to its
 * handler method together with a new MyFragment$18 wrapping the fragment, built fresh for each
 * update.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$18;

public final class MyFragmentResourceObserver18 implements Observer {

	public final MyFragment fragment;

	public MyFragmentResourceObserver18(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		Resource resource = (Resource) obj;
		resource.handler(new MyFragment$18(fragment));
	}
}
