/*
 * Wraps the app's RxJava API calls so that every request ends as a series of Resource states in a
 * LiveData the screen observes. request runs the call on the io scheduler, retries only failed
 * connections and sorts each reply into success or business failure. Each subscription is
 * registered in one CompositeDisposable, which onCleared empties so nothing keeps running after
 * the view model is gone. A separate timer stream drives the SMS code count-down into its own
 * LiveData.
 */
package com.zendetor.job.base;

/*
 * How a request travels (the contract MainViewModel and the API interface rely on):
 * - CustomResponseConverter parses the whole reply with the method's declared type (only code
 *   202500 becomes a ResponModel), so every API method is declared Observable<Resource<T>>: Gson
 *   fills Resource.state ("code"), .message and .data (T).
 * - request(observable, liveData, showLoading, loadingMsg) posts, through the app/callbacks
 *   consumers: loading (if asked), success(data + message) for code 200, response(ResponModel)
 *   for any other code and for the converter's ResponModel, error(Throwable) when the call
 *   fails, complte() at the end. Resource.handler hands them to OnCallback.onSuccessFull
 *   (-> onSuccess), onFailure105 (code 105) or onFailureFull (-> onFailure), onError and
 *   onCompleted.
 */

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zendetor.job.bean.CountDownBean;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import app.callbacks.CompleteAction;
import app.callbacks.CountDownStarter;
import app.callbacks.CountDownTicker;
import app.callbacks.ErrorDataConsumer;
import app.callbacks.LoadingConsumer;
import app.callbacks.ResponseConsumer;
import app.callbacks.RetryDelayFunction;
import app.callbacks.SuccessValueConsumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BaseViewModel extends ViewModel {

    /** Retries (5 s apart) of a request whose connection could not be made. */
    private static final int MAX_RETRIES = 2;

    /**
     * Every request and the count-down are added here, so one clear in onCleared disposes them
     * all.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * A main-looper handler, used only to delay the completion post by one message turn.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final MutableLiveData<CountDownBean> mCountDownLiveData = new MutableLiveData<>();
    /**
     * The running count-down, kept so a restart can dispose it first.
     */
    private Disposable mCountDown;

    /**
     * Runs one API call and posts its states to liveData (see the note at the top of the file).
     *
     * @param showLoading whether a loading state with loadingMsg is posted first (the screen's
     *                    OnCallback then shows a progress dialog until the request ends)
     */
    protected <T> void request(Observable<Resource<T>> observable, MutableLiveData<Resource<T>> liveData,
                               boolean showLoading, String loadingMsg) {
        // Fresh consumers for each call, each bound to this call's liveData.
        final SuccessValueConsumer success = new SuccessValueConsumer(liveData);
        final ResponseConsumer response = new ResponseConsumer(liveData);
        final CompleteAction complete = new CompleteAction(liveData);
        // A new RetryDelayFunction for each call, built from its own int[]{0} and MAX_RETRIES, so
        // no retry state is shared between requests.
        final RetryDelayFunction retry = new RetryDelayFunction(new int[]{0}, MAX_RETRIES);

        // observeOn moves every reply, error and completion to the main thread before the
        // consumers post them. doOnSubscribe posts the loading state as soon as the subscription
        // starts, before any reply. Only a normal completion posts complete; a call that ends in
        // an error posts its error and no complete, which is why OnCallback.onError closes the
        // loading dialog itself.
        Disposable disposable = observable
                .retryWhen(errors -> errors.flatMap(t -> retryOrFail(retry, t)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingConsumer(showLoading, liveData, loadingMsg))
                // Declared for Object: the converter hands a ResponModel through in place of the
                // envelope for code 202500.
                .subscribe((Consumer<Object>) reply -> {
                            if (reply instanceof ResponModel) {
                                response.accept(reply);
                            } else if (reply instanceof Resource) {
                                Resource<?> envelope = (Resource<?>) reply;
                                // Example: {code:200} goes to success, while {code:105, message:m}
                                // becomes a ResponModel with error code "105" and reaches
                                // onFailure105 through Resource.handler.
                                if (envelope.state == 200) {
                                    // Resource.success takes the envelope's data and message.
                                    success.accept(envelope);
                                } else {
                                    // Non-200 envelopes are turned into a ResponModel so every
                                    // business failure, whether it comes from the converter or
                                    // from here, goes through the same response consumer.
                                    ResponModel<Object> model = new ResponModel<>();
                                    model.setErrorCode(String.valueOf(envelope.state));
                                    model.setErrorMsg(envelope.message);
                                    model.setData(envelope.data);
                                    model.setRequestUrl(envelope.requestUrl);
                                    response.accept(model);
                                }
                            } else {
                                // Any other reply type is posted as success data as it stands.
                                success.accept(reply);
                            }
                        },
                        new ErrorDataConsumer(liveData),
                        // Posted one turn later: LiveData.postValue keeps only the last of two
                        // quick posts, and the success value must reach the screen first.
                        () -> mMainHandler.post(complete::run));
        // Registered so that onCleared disposes the call if it is still running.
        addDisposable(disposable);
    }

    /** A connection that could not be made is retried after a delay; other errors end the call. */
    private static ObservableSource<?> retryOrFail(RetryDelayFunction retry, Throwable t) {
        // Only these two connection failures are retried; a timeout, an HTTP error or a parse
        // error goes straight on to the error consumer.
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            // Each item this source emits makes retryWhen subscribe again; if the source errors
            // instead, that error ends the call.
            return (ObservableSource<?>) retry.apply(t);
        }
        return Observable.error(t);
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /** Count-down of the SMS code button: the seconds left, then a completed bean. */
    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        return mCountDownLiveData;
    }

    /** Starts (or restarts) the count-down, posting totalSeconds .. 1 once a second. */
    @SuppressWarnings("unchecked")
    public void startCountDown(int totalSeconds) {
        // Disposing the old timer first keeps two count-downs from posting into the same LiveData.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        // intervalRange emits totalSeconds + 1 values, 0 to totalSeconds, the first at once and
        // then one per second on RxJava's computation scheduler. For 60 that is 61 ticks over 60
        // seconds, after which CountDownStarter runs as the completion action.
        mCountDown = Observable.intervalRange(0, totalSeconds + 1, 0, 1, TimeUnit.SECONDS)
                .subscribe(new CountDownTicker(this, totalSeconds), Throwable::printStackTrace,
                        new CountDownStarter(this));
        addDisposable(mCountDown);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every running request and the count-down, so they post nothing further
        // once the screen's view model is dropped.
        mDisposables.clear();
    }
}
