/*
 * Runs push initialisation with the application context and an empty string as the second
 * argument. As a Runnable, it can be posted to run later instead of inline.
 */
package app.welcome.callbacks;

import com.zendetor.job.push.PushHelper;
import com.zendetor.job.ui.welcome.WelcomeActivity;

public final class PushInitRunnable implements Runnable {
	public final WelcomeActivity activity;

	public PushInitRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		PushHelper.init(activity.getApplicationContext(),"");
	}
}
