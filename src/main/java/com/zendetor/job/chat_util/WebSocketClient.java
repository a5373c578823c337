package com.zendetor.job.chat_util;

import i.c0;
import i.e0;
import i.f0;
import i.o0;
import i.p0;
import i.q0.c_2;
import i.r;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import e.c.a.a.g_2;

public class WebSocketClient {
    private c0 client;
    private f0 request;
    private o0 webSocket;

    private static final int MAX_NUM = 5;
    private int connectNum = 0;
    private static final int MILLIS = 5000;

    public WebSocketClient(String client_token, String siteId) throws URISyntaxException {
        String host = new URI("https://app.im-service.example/").getHost();
        c0.a_2 builder = new c0.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Sets the client's ping interval to 5 seconds; the other three calls set 60-second
        // timeouts.
        builder.A = c_2.b("interval", 5L, timeUnit);
        builder.d(60, TimeUnit.SECONDS);
        builder.c(60, TimeUnit.SECONDS);
        builder.b(60, TimeUnit.SECONDS);
        client = new c0(builder);

        f0.a_2 request_builder = new f0.a_2();
        // siteId and client_token are concatenated unencoded into the query string.
        request_builder.h("wss://" + host + "/api/im2/ws?token=" + client_token + "&x-cloud-site-id=" + siteId);
        request = request_builder.b();
    }

    public void close() {
        if (webSocket != null) {
            webSocket.a(1000, null); // 正常关闭WebSocket连接
        }
        // Shuts down the dispatcher's executor, so this client cannot start new calls after close.
        client.d.a().shutdown();
    }

    /**
     * Cancels every queued and running call on the shared dispatcher before opening a new socket,
     * so only one connection from this client stays live.
     */
    public void connect(p0 listener) {
        // 先取消调度器中所有排队和进行中的请求
        r dispatcher = client.d;
        // Lock the dispatcher so its queues cannot change while being iterated.
        synchronized (dispatcher) {
            for (e0.a_2 call : dispatcher.b) {
                call.this$0.cancel();
            }
            for (e0.a_2 call : dispatcher.c) {
                call.this$0.cancel();
            }
            for (e0 call : dispatcher.d) {
                call.cancel();
            }
        }

        g_2.a("listener id = " + listener.toString());
        webSocket = client.c(request, listener);
        g_2.a("webSocket id = " + webSocket.toString());
    }

    public c0 getClient() {
        return client;
    }

    /**
     * Same as connect; any earlier socket is dropped through the dispatcher cancel.
     */
    public void reconnect(p0 listener) {
        g_2.h("重连websocket-----------------------");
        connect(listener);
    }

}
