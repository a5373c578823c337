/*
 * For each upstream signal, chooses between a delayed retry and a failure. While the counter in
 * retryCount[0] is at most MAX_RETRIES, it counts up and returns an Observable that emits 1 after
 * 5000 ms on the computation scheduler. Otherwise it returns an Observable that fails with a
 * timeout error.
 */
package app.callbacks;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.schedulers.Schedulers;

public final class RetryDelayFunction implements Function {
    public final int[] retryCount;
    public final int   MAX_RETRIES;

    public RetryDelayFunction(int[] retryCount, int maxRetries){
        this.retryCount   = retryCount;
        this.MAX_RETRIES  = maxRetries;
    }
    @Override
    public final Object apply(Object o) {
        int   mRetryCount   = retryCount[0];
        int   mMaxRetry     = MAX_RETRIES;
        // Uses <=, so with maxRetries 3 the counter values 0 to 3 each get a delay: four retries,
        // then the error.
        if (mRetryCount <= mMaxRetry) {
            retryCount[0]++;
            return new ObservableJust<>(1).delay(
                    5000L, TimeUnit.MILLISECONDS, Schedulers.computation(), false);
        } else {
            return new ObservableError<>(
                    Functions.justCallable(
                            new Throwable("重连次数已达最高,请求超时")));
        }
    }
}
