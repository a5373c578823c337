/*
 * RxJava consumer that casts each received value to ResponModel and posts it to the given
 * LiveData, wrapped as a response Resource.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.ResponModel;

public final class ResponseForwarder implements io.reactivex.functions.Consumer {

	public final MutableLiveData liveData;

	public ResponseForwarder(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void accept(Object throwable) {
		// Any value that is not a ResponModel makes the cast throw ClassCastException inside the
		// consumer.
		this.liveData.postValue(Resource.response((ResponModel) throwable));
	}
}
