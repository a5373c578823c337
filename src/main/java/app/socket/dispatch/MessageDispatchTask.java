package app.socket.dispatch;

import com.zendetor.job.chat_util.WebSocketManager$1;

public final class MessageDispatchTask implements Runnable {
    public final WebSocketManager$1 owner;
    public final String message;

    public final void run() {
        WebSocketManager$1 listener = this.owner;
        String text = this.message;
        // Forwards the received text unchanged to the owning manager's callback; the callback must
        // be set before any message arrives.
        listener.this$0.callback.onMessage(text);
    }

    public MessageDispatchTask(WebSocketManager$1 owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
