/*
 * A Runnable that forwards a disconnect notice to onDisconnected on the callback reached through
 * owner.this$0, on whatever thread runs it.
 */
package app.socket.dispatch;

import com.zendetor.job.chat_util.WebSocketEventListener;

public final class DisconnectDispatchTask implements Runnable {
    public final WebSocketEventListener owner;

    public final void run() {
        this.owner.this$0.callback.onDisconnected();
    }

    public DisconnectDispatchTask(WebSocketEventListener owner) {
        this.owner = owner;
    }
}
