/*
 * Turns OkHttp websocket events into state changes on WebSocketManager by writing its fields
 * directly, then hands each event to a dispatch task posted on mainHandler. The socket thread
 * itself only updates flags, heartbeat and reconnect; the posted tasks carry the event onward.
 * Every handler checks callback for null first, so without a callback events only change state and
 * get logged.
 */
package com.zendetor.job.chat_util;

import android.util.Log;

import app.socket.dispatch.ConnectedDispatchTask;
import app.socket.dispatch.DisconnectDispatchTask;
import app.socket.dispatch.ErrorDispatchTask;
import app.socket.dispatch.MessageDispatchTask;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** WebSocketManager's socket listener: updates its state and posts each event to its callback on the main thread. */
public class WebSocketEventListener extends WebSocketListener {
    private static final String TAG = "WebSocketManager";
    public final WebSocketManager this$0;

    public WebSocketEventListener(WebSocketManager outer) {
        this.this$0 = outer;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.d(TAG, "WebSocket connected");
        this$0.isConnecting = false;
        this$0.isConnected = true;
        // Retry counting restarts at 0 after every successful open; queued messages are sent only
        // after isConnected has been set to true.
        this$0.reconnectCount.set(0);
        this$0.startHeartbeat();
        this$0.sendQueuedMessages();
        if (this$0.callback != null) {
            this$0.mainHandler.post(new ConnectedDispatchTask(this));
        }
    }

    /**
     * A normal close stops the heartbeat but, unlike onFailure, does not call reconnect().
     */
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Log.d(TAG, "WebSocket closed: " + reason);
        this$0.isConnecting = false;
        this$0.isConnected = false;
        this$0.stopHeartbeat();
        if (this$0.callback != null) {
            this$0.mainHandler.post(new DisconnectDispatchTask(this));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.e(TAG, "WebSocket failed: " + t.getMessage());
        this$0.isConnecting = false;
        this$0.isConnected = false;
        this$0.stopHeartbeat();
        if (this$0.callback != null) {
            this$0.mainHandler.post(new ErrorDispatchTask(this, t));
        }
        // Reconnect is requested only after both flags are cleared and the heartbeat stopped, so a
        // new attempt starts from a disconnected state.
        this$0.reconnect();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.d(TAG, "Received message: " + text);
        if (this$0.callback != null) {
            this$0.mainHandler.post(new MessageDispatchTask(this, text));
        }
    }
}
