/*
 * Posts a loading state with an empty message to liveData for every item it receives, whatever the
 * item is, from any thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  EmptyLoadingConsumer implements Consumer {
    public final MutableLiveData liveData;

    public EmptyLoadingConsumer(MutableLiveData mData) {
        liveData = mData;
    }

    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.loading(""));
    }
}
