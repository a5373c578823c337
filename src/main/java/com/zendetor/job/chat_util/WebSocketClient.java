/*
 * Opens an OkHttp WebSocket to the IM address, with the token and site id in the query string. The
 * client pings every 5 s and has 60 s connect, read and write timeouts. connect cancels the
 * client's queued and running calls before opening a socket for the given listener, and reconnect
 * just calls connect. close sends the normal closure code and shuts down the dispatcher's
 * executor, so the instance is not meant to connect afterwards.
 */
package com.zendetor.job.chat_util;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.LogUtils;

public class WebSocketClient {
    private OkHttpClient client;
    private Request request;
    private WebSocket webSocket;

    private static final int MAX_NUM = 5;
    private int connectNum = 0;
    private static final int MILLIS = 5000;

    public WebSocketClient(String client_token, String siteId) throws URISyntaxException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // OkHttp sends a ping frame every 5 s and fails the socket if no pong comes back in time.
        builder.pingInterval(5L, timeUnit);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        client = builder.build();

        Request.Builder request_builder = new Request.Builder();
        request_builder.url(com.zendetor.job.base.SystemConst.getImUrl() + "?token=" + client_token + "&x-cloud-site-id=" + siteId);
        request = request_builder.build();
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, null); // 正常关闭WebSocket连接
        }
        client.dispatcher().executorService().shutdown();
    }

    public void connect(WebSocketListener listener) {
        // 先取消调度器中所有排队和进行中的请求
        client.dispatcher().cancelAll();

        LogUtils.i("listener id = " + listener.toString());
        // newWebSocket returns at once; the handshake runs asynchronously, events go to the
        // listener, and any earlier socket reference is overwritten without being closed.
        webSocket = client.newWebSocket(request, listener);
        LogUtils.i("webSocket id = " + webSocket.toString());
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void reconnect(WebSocketListener listener) {
        LogUtils.d("重连websocket-----------------------");
        connect(listener);
    }

}
