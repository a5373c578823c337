/*
 * Turns each Resource that LiveData delivers into calls on overridable hooks, since onChanged
 * hands the value to Resource.handler, which picks the hook. The defaults chain detailed hooks
 * down to simpler ones, so a subclass overrides only the level it needs.
 */
package com.zendetor.job.base;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * What {@link Resource#handler} calls: the common supertype of BaseActivity.OnCallback,
 * BaseFragment.OnCallback and BaseChatJieDianActivity.OnCallback. It is also an Observer, so a
 * callback can be passed straight to {@code liveData.observe(owner, callback)}.
 */
public abstract class ResourceCallback<T> implements Observer<Resource<T>> {

    @Override
    public void onChanged(Resource<T> resource) {
        // A null value calls no hook at all.
        if (resource != null) {
            resource.handler(this);
        }
    }

    /** A request that asked for a loading state has started. */
    public void onLoading(String msg) {
    }

    public void onSuccess(T data) {
    }

    /** A success with the server's message; by default handled as {@link #onSuccess}. */
    public void onSuccessFull(T data, String msg) {
        onSuccess(data);
    }

    /** A business failure with the reply's data; by default handled as {@link #onFailure}. */
    public void onFailureFull(T data, String code, String msg) {
        onFailure(code, msg);
    }

    /** Code 105: the server asks to confirm (usually a paid action); by default a failure. */
    public void onFailure105(String code, String msg) {
        onFailure(code, msg);
    }

    /** A business failure: shows the server's message. */
    public void onFailure(String code, String msg) {
        // A null or empty message shows nothing, so a failure without text passes silently.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /** The request itself failed (network, HTTP status, unreadable reply). */
    public void onError(Throwable e) {
        // The toast text is fixed whatever e is; the details of e go only to the log.
        LogUtils.e("request error: " + e);
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    public void onCompleted() {
    }

    /** Upload progress of a request that reports it (progress in percent, bytes sent so far). */
    public void onProgress(int progress, long currentSize) {
    }
}
