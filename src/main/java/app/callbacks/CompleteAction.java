/*
 * An RxJava Action that posts the complte state to liveData when run; postValue lets it run on any
 * thread and delivers the value on the main thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Action;

public final class  CompleteAction implements Action {
    public final MutableLiveData liveData;

    public CompleteAction(MutableLiveData mData){
        liveData = mData;
    }
    @Override
    public final void run() {
        liveData.postValue(Resource.complte());
    }
}
