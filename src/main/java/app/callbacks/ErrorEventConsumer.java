/*
 * Casts its argument to Throwable and posts the resulting error Resource to liveData, which
 * observers receive on the main thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  ErrorEventConsumer implements Consumer {
    public final MutableLiveData liveData;

    public ErrorEventConsumer(MutableLiveData mData) {
        liveData = mData;
    }
    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.error((Throwable) o));
    }
}
