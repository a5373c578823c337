/*
 * Carries both a parsed server envelope and the UI states a view model posts, told apart by the
 * transient status field. Gson fills state, message and data and leaves status at ENVELOPE, while
 * the static factories set status and copy in whatever a later callback needs. handler reads
 * status and calls exactly one ResourceCallback method. Every business failure, whether from a
 * ResponModel or a bare non-200 envelope, goes through failure, so code 105 and failure data of
 * the wrong type are handled the same way.
 */
package com.zendetor.job.base;

import com.google.gson.annotations.SerializedName;

/**
 * Two roles in one class:
 * <ul>
 * <li>the server envelope {code, message, data}: Gson fills {@link #state} (the business code,
 * 200 = ok), {@link #message} and {@link #data}; every API method returns
 * {@code Observable<Resource<T>>} (see BaseViewModel);</li>
 * <li>what a view model posts to its LiveData: loading, success, response (business failure),
 * error or complete, which {@link #handler} hands to the screen's OnCallback.</li>
 * </ul>
 */
public class Resource<T> {

    /** A parsed envelope that was not turned into one of the states below. */
    private static final int ENVELOPE = 0;
    private static final int LOADING = 1;
    private static final int SUCCESS = 2;
    private static final int RESPONSE = 3;
    private static final int ERROR = 4;
    private static final int COMPLETE = 5;

    /** Business code of the envelope ("code"); 200 means success. */
    @SerializedName("code")
    public int state;

    /** The server's message, or the loading text of a loading state. */
    @SerializedName("message")
    public String message;

    /**
     * The envelope's payload; in a success state, the payload unwrapped from the envelope.
     */
    public T data;

    /** Set by SelfHttpLoggingInterceptor for its log line; not part of the JSON. */
    public String requestUrl;

    /**
     * Gson skips transient fields by default, so a parsed envelope keeps ENVELOPE here, and only
     * the factories set another status.
     */
    private transient int status = ENVELOPE;
    private transient Throwable error;
    private transient ResponModel<?> responModel;

    public Resource() {
    }

    private Resource(int status) {
        this.status = status;
    }

    public static <T> Resource<T> loading(String msg) {
        Resource<T> resource = new Resource<>(LOADING);
        resource.message = msg;
        return resource;
    }

    /**
     * A success state. Given a parsed envelope, it takes the envelope's data and message (the
     * message reaches OnCallback.onSuccessFull).
     */
    @SuppressWarnings("unchecked")
    public static <T> Resource<T> success(Object data) {
        Resource<T> resource = new Resource<>(SUCCESS);
        // state is forced to 200 so a success state also reads as ok through the envelope field.
        resource.state = 200;
        // Only a parsed envelope is unwrapped; a Resource that already carries a state is stored
        // whole as data. Example: success(envelope{code 200, data X, message "ok"}) holds data X
        // and message "ok".
        if (data instanceof Resource && ((Resource<?>) data).status == ENVELOPE) {
            Resource<?> envelope = (Resource<?>) data;
            resource.data = (T) envelope.data;
            resource.message = envelope.message;
            resource.requestUrl = envelope.requestUrl;
        } else {
            resource.data = (T) data;
        }
        return resource;
    }

    public static <T> Resource<T> response(ResponModel<?> model) {
        Resource<T> resource = new Resource<>(RESPONSE);
        resource.responModel = model;
        // A null model gives a response state with a null message, which handler then reports with
        // code "".
        if (model != null) {
            resource.message = model.getErrorMsg();
            resource.requestUrl = model.getRequestUrl();
        }
        return resource;
    }

    public static <T> Resource<T> error(Throwable throwable) {
        Resource<T> resource = new Resource<>(ERROR);
        resource.error = throwable;
        // A null throwable is accepted and leaves the message null.
        resource.message = throwable == null ? null : throwable.getMessage();
        return resource;
    }

    public static <T> Resource<T> complte() {
        return new Resource<>(COMPLETE);
    }

    /**
     * Calls the callback method that matches this state: a success goes to onSuccessFull (which
     * by default calls onSuccess), a business failure to onFailure105 for code 105 and to
     * onFailureFull (which by default calls onFailure) otherwise.
     * The callback's type argument is not checked (the callers pass callbacks of the LiveData's
     * data type).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handler(ResourceCallback<?> callback) {
        if (callback == null) {
            return;
        }
        ResourceCallback cb = callback;
        switch (status) {
            case LOADING:
                cb.onLoading(message);
                break;
            case SUCCESS:
                cb.onSuccessFull(data, message);
                break;
            case RESPONSE:
                if (responModel == null) {
                    failure(cb, null, "", message);
                } else {
                    failure(cb, responModel.getData(), responModel.getErrorCode(), responModel.getErrorMsg());
                }
                break;
            case ERROR:
                cb.onError(error);
                break;
            case COMPLETE:
                cb.onCompleted();
                break;
            // Reached only with status ENVELOPE, that is, by a Resource posted without going
            // through a factory.
            default:
                // A bare envelope: 200 is a success, anything else a business failure.
                if (state == 200) {
                    cb.onSuccessFull(data, message);
                } else {
                    failure(cb, data, String.valueOf(state), message);
                }
                break;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void failure(ResourceCallback cb, Object failData, String code, String msg) {
        // Code 105 goes to onFailure105 alone, before the data is looked at, so any failure data
        // is dropped for it.
        if ("105".equals(code)) {
            cb.onFailure105(code, msg);
            return;
        }
        // Null data needs no type check and is passed straight on.
        if (failData == null) {
            cb.onFailureFull(null, code, msg);
            return;
        }
        try {
            // Generic types are erased, so the raw call is not checked here. The cast to the
            // callback's declared type happens when its override is entered, and a mismatch throws
            // ClassCastException.
            cb.onFailureFull(failData, code, msg);
        } catch (ClassCastException e) {
            // The failure data (e.g. the section name "basic" of a 202500 reply) is not of the
            // callback's type: the callback gets the code and message without it.
            cb.onFailureFull(null, code, msg);
        }
    }
}
