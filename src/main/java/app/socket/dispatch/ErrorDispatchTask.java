/*
 * A Runnable that holds a socket failure and, on whatever thread runs it, passes that same
 * Throwable to onError on the callback reached through owner.this$0.
 */
package app.socket.dispatch;

import com.zendetor.job.chat_util.WebSocketEventListener;

public final class ErrorDispatchTask implements Runnable {
    public final WebSocketEventListener owner;
    public final Throwable error;

    public final void run() {
        WebSocketEventListener listener = this.owner;
        Throwable cause = this.error;
        listener.this$0.callback.onError(cause);
    }

    public ErrorDispatchTask(WebSocketEventListener owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
