/*
 * Turns each received Throwable into an error Resource and posts it to liveData; the argument must
 * be a Throwable or the cast fails.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  ErrorResultConsumer implements Consumer {
    public final MutableLiveData liveData;

    public ErrorResultConsumer(MutableLiveData mData) {
        liveData = mData;
    }

    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.error((Throwable) o));
    }
}
