/*
 * RxJava consumer that ignores what it is given and posts a completed Resource to the stored
 * LiveData.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

public final class CompleteSignal implements io.reactivex.functions.Consumer {

	public final MutableLiveData liveData;

	public CompleteSignal(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void accept(Object throwable) {
		// Posting is asynchronous, and a newer post made before delivery replaces this one.
		this.liveData.postValue(Resource.complte());
	}
}
