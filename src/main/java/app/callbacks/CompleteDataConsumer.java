/*
 * Posts the complte state to liveData for any emitted item, ignoring the item's value; postValue
 * can be called from any thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  CompleteDataConsumer implements Consumer {
    public final MutableLiveData liveData;

    public CompleteDataConsumer(MutableLiveData mData) {
        liveData = mData;
    }
    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.complte());
    }
}
