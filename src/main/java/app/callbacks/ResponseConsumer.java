/*
 * Casts each received item to ResponModel, wraps it with Resource.response and posts it to
 * liveData; an item of another type makes the cast throw.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.ResponModel;

import io.reactivex.functions.Consumer;

public final class  ResponseConsumer implements Consumer {
    public final MutableLiveData liveData;

    public ResponseConsumer(MutableLiveData mData) {
        liveData = mData;
    }

    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.response((ResponModel) o));
    }
}
