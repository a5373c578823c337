/*
 * RxJava consumer that, when enabled, posts a loading Resource carrying the preset message to the
 * LiveData; when disabled it posts nothing. The received value is ignored either way.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

public final class LoadingNotifier implements io.reactivex.functions.Consumer {

	public final boolean enabled;
	public final MutableLiveData liveData;
	public final String message;

	public LoadingNotifier(boolean enabled, MutableLiveData liveData, String message) {
		this.enabled = enabled;
		this.liveData = liveData;
		this.message = message;
	}

	@Override
	public final void accept(Object throwable) {
		// enabled is fixed at construction, so one instance either always or never reports
		// loading.
		if (this.enabled)
			this.liveData.postValue(Resource.loading(this.message));
	}
}
