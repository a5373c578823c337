/*
 * Ignores the emitted value and posts Resource.complte() to liveData; when several posts arrive
 * before the main thread runs, observers see only the last one.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  CompleteStatusConsumer implements Consumer {
    public final MutableLiveData liveData;

    public CompleteStatusConsumer(MutableLiveData mData) {
        liveData = mData;
    }
    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.complte());
    }
}
