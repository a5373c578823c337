/*
 * A shared Runnable that asks the static webSocketManager to connect; if no manager exists when it
 * runs, it does nothing.
 */
package app.socket.dispatch;

import com.zendetor.job.chat_util.IMNodetechUtils;

public final class SocketConnectTask implements Runnable {
    public static final SocketConnectTask INSTANCE = new SocketConnectTask();

    @Override
    public final void run() {
        if (IMNodetechUtils.webSocketManager != null) {
            IMNodetechUtils.webSocketManager.connect();
        }

    }
}
