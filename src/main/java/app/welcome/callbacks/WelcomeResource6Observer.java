/*
 * Observes a LiveData and, on each change, casts the value to Resource and hands it a new
 * WelcomeResumeListCallback bound to the welcome activity.
 */
package app.welcome.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.ui.welcome.WelcomeResumeListCallback;

public final class WelcomeResource6Observer implements Observer {
	public final WelcomeActivity activity;

	public WelcomeResource6Observer(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		Resource resource = (Resource) o;
		resource.handler(new WelcomeResumeListCallback(activity));
	}
}
