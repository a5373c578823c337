/*
 * A Runnable that holds one received text frame and, on whatever thread runs it, passes that
 * string to onMessage on the callback reached through owner.this$0.
 */
package app.socket.dispatch;

import com.zendetor.job.chat_util.WebSocketEventListener;

public final class MessageDispatchTask implements Runnable {
    public final WebSocketEventListener owner;
    public final String message;

    public final void run() {
        WebSocketEventListener listener = this.owner;
        String text = this.message;
        listener.this$0.callback.onMessage(text);
    }

    public MessageDispatchTask(WebSocketEventListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
