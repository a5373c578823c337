/*
 * A consumer that casts each value it receives to Throwable and then does nothing more with it;
 * any value that is not a Throwable fails the cast.
 */
package app.main.callbacks;

public final class ErrorLogConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        Throwable th = (Throwable) value;
    }
}
