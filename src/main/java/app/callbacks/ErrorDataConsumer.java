/*
 * Wraps the received Throwable in an error Resource and posts it to liveData; an argument that is
 * not a Throwable makes the cast throw.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  ErrorDataConsumer implements Consumer {
    public final MutableLiveData liveData;

    public ErrorDataConsumer(MutableLiveData mData) {
        liveData = mData;
    }

    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.error((Throwable) o));
    }
}
