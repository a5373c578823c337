/*
 * Runs one OkHttp WebSocket. Connect, close, send and queue flushing are submitted to a
 * single-thread executor, so they run one at a time in submission order. Reconnect delays and the
 * heartbeat are posted on a main-thread Handler. Text that cannot be sent, whether because the
 * socket is not marked connected or because send refuses it, goes into messageQueue for
 * sendQueuedMessages to retry. The state flags and reconnectCount are package-visible, and the
 * event listener is constructed with a reference to this manager.
 */
package com.zendetor.job.chat_util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    // WebSocket 连接地址
    private String wsUrl;
    // 最大重连次数
    private int maxReconnectCount = 5;
    // 重连间隔 (单位: 毫秒)
    private long reconnectInterval = 5000;
    // 心跳间隔 (单位: 毫秒)
    private long heartbeatInterval = 30000;
    // 心跳超时时间 (单位: 毫秒)
    private long heartbeatTimeout = 60000;
    // OkHttp 客户端
    private OkHttpClient client;
    // WebSocket 对象
    private WebSocket webSocket;
    // 重连次数计数器
    AtomicInteger reconnectCount = new AtomicInteger(0);
    // 心跳检测定时任务
    private Runnable heartbeatRunnable;
    // 连接状态标志
    boolean isConnected = false;
    // 是否正在连接中
    boolean isConnecting = false;
    // WebSocket 事件回调接口
    public WebSocketCallback callback;
    // 主线程 Handler
    Handler mainHandler = new Handler(Looper.getMainLooper());
    // 消息队列
    private ConcurrentLinkedQueue<String> messageQueue = new ConcurrentLinkedQueue<>();
    // 线程池
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * WebSocket 事件回调接口
     */
    public interface WebSocketCallback {
        void onConnected();

        void onDisconnected();

        void onMessage(String message);

        void onError(Throwable t);
    }

    // 添加一个默认构造函数
    public WebSocketManager() {
    }

    // 构造函数
    private WebSocketManager(Builder builder) {
        this.wsUrl = builder.wsUrl;
        this.maxReconnectCount = builder.maxReconnectCount;
        this.reconnectInterval = builder.reconnectInterval;
        this.heartbeatInterval = builder.heartbeatInterval;
        this.heartbeatTimeout = builder.heartbeatTimeout;


        // No ping interval is set, so the only keep-alive traffic this class sends is the text
        // heartbeat.
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
        builder1.connectTimeout(10, TimeUnit.SECONDS);
        builder1.writeTimeout(10, TimeUnit.SECONDS);
        builder1.readTimeout(10, TimeUnit.SECONDS);
        client = builder1.build();
    }

    // 连接 WebSocket
    public void connect() {
        // Prevents a second socket while one is pending or open; in this file nothing resets
        // isConnecting, so a further connect is skipped until other package code clears the flag.
        if (isConnecting || isConnected) {
            return;
        }
        isConnecting = true;

        // Building the request and opening the socket on the executor keeps this work off the
        // caller's thread; the handshake then continues asynchronously and reports to
        // webSocketListener.
        executorService.submit(() -> {
            Request.Builder request_builder = new Request.Builder();
            request_builder.url(wsUrl);
            Request request = request_builder.build();

            webSocket = client.newWebSocket(request, webSocketListener);
        });

    }

    // 断开连接
    public void disconnect() {
        // Submitting to a shut-down executor would throw RejectedExecutionException, so the close
        // is skipped after releaseResources. The flags are not changed here.
        if (webSocket != null && executorService != null && !executorService.isShutdown()) {
            executorService.submit(() -> webSocket.close(1000, "Normal closure"));
        }
    }

    /**
     * 释放线程池的方法
     */
    public void releaseExecutorService() {
        releaseResources();
    }

    // 发送消息
    public void sendMessage(String message) {
        // OkHttp send returns false when the socket is closing or its outgoing buffer is full; in
        // that case, or when not connected, the text waits in messageQueue.
        if (webSocket != null && isConnected) {

            executorService.submit(() -> {
                if (!webSocket.send(message)) {
                    messageQueue.offer(message);
                }
            });

        } else {
            messageQueue.offer(message);
        }
    }

    // 设置事件回调
    public void setWebSocketCallback(WebSocketCallback callback) {
        this.callback = callback;
    }


    void reconnect() {
        // The counter is raised before the delay, so with the default limit of 5 the logged
        // attempts are 1 to 5 and a sixth call only logs the error; nothing in this file resets
        // it.
        if (reconnectCount.get() < maxReconnectCount) {
            reconnectCount.incrementAndGet();
            mainHandler.postDelayed(() -> {
                Log.d(TAG, "Reconnecting... Attempt: " + reconnectCount.get());
                connect();
            }, reconnectInterval);
        } else {
            Log.e(TAG, "Max reconnection attempts reached");
        }
    }

    void stopHeartbeat() {
        mainHandler.removeCallbacks(heartbeatRunnable);
    }

    private void releaseResources() {
        // shutdown lets tasks already submitted finish but rejects new ones;
        // removeCallbacksAndMessages(null) drops every pending reconnect and heartbeat post on the
        // main handler.
        executorService.shutdown();
        mainHandler.removeCallbacksAndMessages(null);
    }

    // 内部类 WebSocketListener
    private WebSocketListener webSocketListener = new WebSocketEventListener(this);


    /**
     * 心跳检测
     */
    void startHeartbeat() {
        // The heartbeat sends at once and then reposts itself every heartbeatInterval only while
        // isConnected is true. A second call starts a second chain, and stopHeartbeat can only
        // remove the latest one.
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                if (isConnected) {
                    webSocket.send("Heartbeat");
                    mainHandler.postDelayed(this, heartbeatInterval);
                }
            }
        };
        mainHandler.post(heartbeatRunnable);
    }

    /**
     * 发送队列中的消息
     */
    void sendQueuedMessages() {
        // Running on the executor keeps the flush behind earlier sends. On the first refusal the
        // message goes back at the tail and the loop stops, so a queue of a, b, c where a fails
        // becomes b, c, a.
        executorService.submit(() -> {
            while (!messageQueue.isEmpty()) {
                String message = messageQueue.poll();
                if (message != null && !webSocket.send(message)) {
                    messageQueue.offer(message);
                    break;
                }
            }
        });
    }

    /**
     * Builder 类
     */
    public static class Builder {
        private String wsUrl;
        /**
         * These defaults match the manager's own field defaults: 5 attempts, 5000 ms between
         * attempts, a 30000 ms heartbeat and a 60000 ms timeout.
         */
        private int maxReconnectCount = 5;
        private long reconnectInterval = 5000;
        private long heartbeatInterval = 30000;
        private long heartbeatTimeout = 60000;

        public Builder(String wsUrl) {
            this.wsUrl = wsUrl;
        }

        public Builder setMaxReconnectCount(int maxReconnectCount) {
            this.maxReconnectCount = maxReconnectCount;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval) {
            this.reconnectInterval = reconnectInterval;
            return this;
        }

        public Builder setHeartbeatInterval(long heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        public Builder setHeartbeatTimeout(long heartbeatTimeout) {
            this.heartbeatTimeout = heartbeatTimeout;
            return this;
        }

        /**
         * The private constructor copies these values and builds the OkHttp client with 10 s
         * timeouts.
         */
        public WebSocketManager build() {
            return new WebSocketManager(this);
        }
    }

}
