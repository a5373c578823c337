/*
 * RxJava consumer that wraps each received ResponModel in a response Resource and posts it to the
 * stored LiveData.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.ResponModel;

public final class ResponseSignal implements io.reactivex.functions.Consumer {

	public final MutableLiveData liveData;

	public ResponseSignal(MutableLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void accept(Object throwable) {
		// The cast fails for any other type; a null value passes the cast and is handed to
		// Resource.response as is.
		this.liveData.postValue(Resource.response((ResponModel) throwable));
	}
}
