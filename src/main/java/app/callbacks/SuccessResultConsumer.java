/*
 * Wraps each received item in a success Resource and posts it to liveData, which can be done from
 * any thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  SuccessResultConsumer implements Consumer {
    public final MutableLiveData liveData;

    public SuccessResultConsumer(MutableLiveData mldata) {
        liveData = mldata;
    }

    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.success(o));
    }
}
