/*
 * Posts Resource.error for the received Throwable to liveData; posting rather than setting allows
 * the call to come from a background thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  ErrorStatusConsumer implements Consumer {
    public final MutableLiveData liveData;

    public ErrorStatusConsumer(MutableLiveData mData) {
        liveData = mData;
    }
    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.error((Throwable) o));
    }
}
