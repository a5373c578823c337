/*
 * A Runnable that forwards a connected notice to onConnected on the callback reached through
 * owner.this$0, on whatever thread runs it.
 */
package app.socket.dispatch;

import com.zendetor.job.chat_util.WebSocketEventListener;

public final class ConnectedDispatchTask implements Runnable {
    public final WebSocketEventListener owner;

    public final void run() {
        this.owner.this$0.callback.onConnected();
    }

    public ConnectedDispatchTask(WebSocketEventListener owner) {
        this.owner = owner;
    }
}
