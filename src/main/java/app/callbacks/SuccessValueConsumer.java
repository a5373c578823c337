/*
 * Posts Resource.success of the received value to liveData; observers get it on the main thread,
 * and only the latest of several quick posts.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  SuccessValueConsumer implements Consumer {
    public final MutableLiveData liveData;

    public SuccessValueConsumer(MutableLiveData mldata) {
        liveData = mldata;
    }

    @Override
    public final void accept(Object o) {
        liveData.postValue(Resource.success(o));
    }
}
