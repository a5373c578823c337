/*
 * Observes a LiveData and, on each change, casts the value to Resource and hands it a new
 * WelcomeCompanyListCallback bound to the welcome activity.
 */
package app.welcome.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.ui.welcome.WelcomeCompanyListCallback;

public final class WelcomeResource5Observer implements Observer {
	public final WelcomeActivity activity;

	public WelcomeResource5Observer(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		Resource resource = (Resource) o;
		resource.handler(new WelcomeCompanyListCallback(activity));
	}
}
