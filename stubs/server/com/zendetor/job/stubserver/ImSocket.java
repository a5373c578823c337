/* The IM websocket of the stub server (the JDK HttpServer cannot upgrade): Java-WebSocket on its own
   127.0.0.1 port. A socket opened with ?token= of a user is kept for that user; frames are pushed
   to the user's open sockets. */
package com.zendetor.job.stubserver;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class ImSocket extends WebSocketServer {

    private final State state;
    /** The server's request log: a socket kept for its user is logged as "GET im2/ws" (frames pushed after reach it). */
    List<String> log;
    private final Map<WebSocket, Integer> open = new LinkedHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ImSocket(State state, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.state = state;
        setReuseAddr(true);
    }

    static ImSocket startOnFreePort(State state, List<String> log) {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ImSocket im = new ImSocket(state, port);
        im.log = log;
        im.start();
        try {
            im.started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return im;
    }

    String url() {
        return "ws://127.0.0.1:" + getPort() + "/api/im2/ws";
    }

    /** Users with an open socket now. */
    synchronized boolean online(int userId) {
        return open.containsValue(userId);
    }

    /** Sends the text to every open socket of the user. */
    synchronized void push(int userId, String frame) {
        for (Map.Entry<WebSocket, Integer> e : open.entrySet()) {
            if (e.getValue() == userId && e.getKey().isOpen()) e.getKey().send(frame);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String d = handshake.getResourceDescriptor();
        int i = d.indexOf("token=");
        String token = i < 0 ? null : d.substring(i + 6).split("&")[0];
        State.User u;
        synchronized (state) {
            u = state.userByToken(token);
        }
        if (u == null) {
            conn.close(4001, "bad token");
            return;
        }
        synchronized (this) {
            open.put(conn, u.id);
        }
        log.add("GET im2/ws");
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        open.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // only the client's "Heartbeat"
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    void shutdown() {
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static List<Object> list(Object o) {
        List<Object> l = new ArrayList<>();
        l.add(o);
        return l;
    }
}
