/*
 * Keeps one shared WebSocketManager for the chat connection and drives it through static calls.
 * webSocketStart builds the manager from the IM address, the token and a fixed site id, then sets
 * the callback, then connects, so the callback is in place before any event arrives. Each incoming
 * text is logged and reposted on LiveEventBus as an IMWebsocketMsg. Each error schedules another
 * connect one second later.
 */
package com.zendetor.job.chat_util;

import android.os.Handler;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.IMWebsocketMsg;

import com.blankj.utilcode.util.LogUtils;

import com.zendetor.job.base.SystemConst;

public class IMNodetechUtils {

    public static WebSocketManager webSocketManager;

    // 关闭Socket
    public static void closeSocket() {
        if (webSocketManager != null) {
            webSocketManager.disconnect();
        }
    }

    // 初始化Socket
    public static void initSocket(String client_token) {

        String port = "736";
        // With token abc the result is the IM base address followed by
        // ?token=abc&x-cloud-site-id=736.
        String wsUrl = SystemConst.getImUrl() + "?token=" + client_token + "&x-cloud-site-id=" + port;

        // Each call replaces any earlier manager without disconnecting it; these settings allow
        // 100 reconnect attempts 5 s apart and a heartbeat every 60 s.
        webSocketManager = new WebSocketManager.Builder(wsUrl)
                .setMaxReconnectCount(100)
                .setReconnectInterval(5000)
                .setHeartbeatInterval(60000)
                .setHeartbeatTimeout(120000)
                .build();

    }

    // WebSocket --- 连接
    public static void webSocketConnect() {
        if (webSocketManager != null) {
            webSocketManager.connect();
        }
    }

    // Websocket --- 管理器 销毁
    public static void webSocketManagerDestroy() {
        if (webSocketManager != null) {
            webSocketManager.disconnect();
            // disconnect only queues the close on the manager's executor; shutdown still lets that
            // queued task run but rejects later submissions.
            webSocketManager.releaseExecutorService();
        }
    }

    // WebSocket --- 消息监听
    public static void webSocketMsgListener() {

        // There is no null check here, so initSocket must have run first.
        webSocketManager.setWebSocketCallback(new WebSocketManager.WebSocketCallback() {

            @Override
            public void onConnected() {
                // WebSocket 连接成功
                LogUtils.d("IMNodetechUtils===============onConnected===========");
            }

            @Override
            public void onDisconnected() {
                // WebSocket 断开连接
                LogUtils.d("IMNodetechUtils===============onDisconnected===========");
                LogUtils.i("Disconnected");
            }

            @Override
            public void onMessage(String message) {
                // 接收到 WebSocket 消息
                LogUtils.d("IMNodetechUtils===============onMessage===========" + message);
                LiveEventBus.get(IMWebsocketMsg.class).post(new IMWebsocketMsg(message));
            }

            @Override
            public void onError(Throwable t) {
                // WebSocket 连接失败 或者 发生错误
                LogUtils.d("IMNodetechUtils===============onDisconnected===即将开启重连========" + t.getMessage());
                LogUtils.e("Error: " + t.getMessage());
                // Handler() binds to the looper of the thread running onError and throws if that
                // thread has none; the retried connect returns early while the manager is still
                // marked connecting or connected.
                new Handler().postDelayed(() -> webSocketConnect(), 1000);
            }
        });
    }

    public static void webSocketStart(String accessToken) {
        initSocket(accessToken); //初始化
        webSocketMsgListener(); //开始监听
        webSocketConnect(); //开始连接
    }
}
