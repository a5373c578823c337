/*
 * RxJava consumer that casts each received value to Throwable and posts it to the given LiveData
 * as an error Resource.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

public final class ErrorNotifier implements io.reactivex.functions.Consumer {

	public final MutableLiveData liveData;

	public ErrorNotifier(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void accept(Object throwable) {
		this.liveData.postValue(Resource.error((Throwable) throwable));
	}
}
