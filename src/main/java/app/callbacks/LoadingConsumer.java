/*
 * Posts a loading state carrying message to liveData for each item, but only when showLoading was
 * set at construction.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class  LoadingConsumer implements Consumer {
    public final boolean         showLoading;
    public final MutableLiveData liveData;
    public final String          message;

    public LoadingConsumer(boolean isShowLoading, MutableLiveData mData,
                           String msg) {
        showLoading = isShowLoading;
        liveData    = mData;
        message     = msg;
    }
    @Override
    public final void accept(Object o) {
        // With showLoading false the item is dropped, so observers never see a loading state.
        if (showLoading) {
            liveData.postValue(Resource.loading(message));
        }
    }
}
