package app.socket.dispatch;

import com.zendetor.job.chat_util.WebSocketManager$1;

public final class ConnectedDispatchTask implements Runnable {
    public final WebSocketManager$1 owner;

    public final void run() {
        // Reports an opened connection to the owning manager's callback, on whatever thread runs
        // this task.
        this.owner.this$0.callback.onConnected();
    }

    public ConnectedDispatchTask(WebSocketManager$1 owner) {
        this.owner = owner;
    }
}
