/* Stand-in for the app's server, which cannot be had here: a local HTTP server with real in-memory
   state (users, the SMS codes and captchas it issued, the site config, uploads, ...) that answers
   the app's REST API from that state.

   Protocol (what the app's client code expects, see com/zendetor/job/retrofit and
   app/network/interceptors/HeaderInterceptor):
   - path "/api/" + the MainViewModel method name; reads are GET with query parameters, writes are
     POST with a JSON body (or multipart for uploads). Query parameters and the body are merged into
     one parameter object. A JSON object may be followed by form text ("&_confirmed=1"): that reads
     as _confirmed=1.
   - every answer is HTTP 200 with the envelope {"code": <int>, "message": "...", "data": ...};
     code 200 is success, other codes are the ones the screens check.
     An unknown endpoint answers HTTP 404 (the app sees a network error, the log names it).
   - the user is the one whose token comes in "authorization: Bearer <token>"; endpoints that need
     a user answer code 401 without one (the tree checks no login-expiry code of its own).

   Routes are registered by name (see CoreRoutes); each area has its own routes class, registered
   in the constructor. The IM websocket (wss .../api/im2/ws?token=...) is ImSocket, on its own port. */
package com.zendetor.job.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one endpoint. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** The envelope {code, message, data}. */
    public static final class Reply {
        public final int code;
        public final String message;
        public final Object data;
        /** Sent as data alone, without the envelope (see raw). */
        boolean raw;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public static Reply ok(Object data) {
        return new Reply(200, "success", data);
    }

    /** An answer without the envelope, for stand-ins of third-party web APIs served on other paths. */
    public static Reply raw(Object data) {
        Reply r = new Reply(200, "success", data);
        r.raw = true;
        return r;
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    public static Reply fail(int code, String message, Object data) {
        return new Reply(code, message, data);
    }

    /** A file part of a multipart request. */
    public static final class FilePart {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: endpoint name, merged parameters, uploaded files and the caller (or null). */
    public static final class Req {
        public final String name;
        public final String method;
        public final JsonObject params = new JsonObject();
        public final Map<String, FilePart> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public State.User user;

        Req(String name, String method) {
            this.name = name;
            this.method = method;
        }

        public boolean has(String key) {
            return params.has(key) && !params.get(key).isJsonNull();
        }

        /** The first of the keys that is present, as text; null when none is. */
        public String str(String... keys) {
            for (String k : keys) {
                if (!has(k)) continue;
                JsonElement e = params.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** The first of the keys that is present, as a number; def when none is or it is not a number. */
        public int integer(int def, String... keys) {
            String s = str(keys);
            if (s == null || s.trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** true for true/1/"true"/"1". */
        public boolean bool(String... keys) {
            String s = str(keys);
            return s != null && (s.equals("1") || s.equalsIgnoreCase("true"));
        }

        public boolean confirmed() {
            return bool("_confirmed");
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> needsUser = new LinkedHashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private final State state = new State();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private ImSocket im;

    public StubServer() {
        CoreRoutes.register(this);
        HomeRoutes.register(this);
        JobRoutes.register(this);
        CompanyRoutes.register(this);
        LoginRoutes.register(this);
        ResumeRoutes.register(this);
        CompanySetupRoutes.register(this);
        MyRoutes.register(this);
        ChatRoutes.register(this);
        PaidRoutes.register(this);
        PositionRoutes.register(this);
        TalentRoutes.register(this);
    }

    /** Adds an endpoint anyone may call. */
    public void route(String name, Handler handler) {
        routes.put(name, handler);
        needsUser.put(name, false);
    }

    /** Adds an endpoint that needs a logged-in user (req.user is set); without one it answers 401. */
    public void userRoute(String name, Handler handler) {
        routes.put(name, handler);
        needsUser.put(name, true);
    }

    public StubServer start() {
        // Without TCP_NODELAY a reply's body waits for the ACK of its headers, which the client delays (~40 ms).
        System.setProperty("sun.net.httpserver.nodelay", "true");
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state.config.put("url", baseUrl);
        im = ImSocket.startOnFreePort(state, requestLog);
        return this;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The IM websocket address (ws://127.0.0.1:port/api/im2/ws). */
    public String imUrl() {
        return im.url();
    }

    ImSocket im() {
        return im;
    }

    public void stop() {
        if (im != null) im.shutdown();
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    // ---- accessors for tests ----

    /** The state itself; lock on it (or use the accessors below) while the app may be calling. */
    public State state() {
        return state;
    }

    /** The last SMS code issued to phone (any code type), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSmsCode(phone);
        }
    }

    /** The text of the picture captcha issued under key (the one a screen holds), or null. */
    public String picCaptcha(String key) {
        synchronized (state) {
            State.Issued i = key == null ? null : state.picCaptchas.get(key);
            return i == null ? null : i.value;
        }
    }

    /** Sets one site-config value served by getConfig (e.g. "captcha", 0). */
    public void setConfig(String key, Object value) {
        synchronized (state) {
            state.config.put(key, value);
        }
    }

    public Object config(String key) {
        synchronized (state) {
            return state.config.get(key);
        }
    }

    /** Registers an account directly (password may be null: SMS login only). */
    public State.User addUser(String phone, String password, int type, String username) {
        synchronized (state) {
            return state.addUser(phone, password, type, username);
        }
    }

    /** "GET getConfig", "POST phoneLogin", ... in the order received. */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** How many times the endpoint was called. */
    public int calls(String name) {
        int n = 0;
        for (String r : requests()) {
            if (r.endsWith(" " + name)) n++;
        }
        return n;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path);
                return;
            }
            if (path.startsWith("/resume/")) {
                byte[] file;
                synchronized (state) {
                    file = TalentRoutes.resumeFile(state, path);
                }
                sendFile(ex, "application/pdf", file);
                return;
            }
            String name = path.substring(path.startsWith("/api/") ? 5 : 1);
            if (!routes.containsKey(name)) {
                requestLog.add(ex.getRequestMethod() + " ?" + path);
                System.err.println("stub server: no endpoint " + ex.getRequestMethod() + " " + path);
                send(ex, 404, GSON.toJson(fail(404, "no endpoint " + path)));
                return;
            }
            Req req = new Req(name, ex.getRequestMethod());
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            parseBody(ex, req);
            requestLog.add(req.method + " " + name);
            Reply reply;
            synchronized (state) {
                req.user = state.userByToken(bearer(req.headers.get("authorization")));
                if (needsUser.get(name) && req.user == null) {
                    reply = fail(401, "请先登录");
                } else {
                    reply = routes.get(name).handle(req);
                }
            }
            send(ex, 200, GSON.toJson(reply.raw ? reply.data : reply));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, GSON.toJson(fail(500, "server error: " + e)));
        } finally {
            ex.close();
        }
    }

    private void serveUpload(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        State.Upload up = null;
        synchronized (state) {
            try {
                up = state.uploads.get(Integer.parseInt(parts[2]));
            } catch (RuntimeException ignored) {
                // not a number: not found
            }
        }
        sendFile(ex, up == null ? null : up.contentType, up == null ? null : up.bytes);
    }

    /** The bytes as a file, or 404 when there are none. */
    private static void sendFile(HttpExchange ex, String contentType, byte[] bytes) throws IOException {
        if (bytes == null) {
            send(ex, 404, "");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static void parseBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, req);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            // a JSON object, maybe followed by form text such as "&_confirmed=1"
            int end = text.lastIndexOf('}');
            JsonObject json = JsonParser.parseString(text.substring(0, end + 1)).getAsJsonObject();
            json.entrySet().forEach(e -> req.params.add(e.getKey(), e.getValue()));
            parseForm(text.substring(end + 1), req.params);
        } else {
            parseForm(text, req.params);
        }
    }

    /** a=1&b=2 into params; a repeated key becomes an array. */
    private static void parseForm(String form, JsonObject into) {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (k.endsWith("[]")) k = k.substring(0, k.length() - 2);
            JsonElement old = into.get(k);
            if (old == null) {
                into.addProperty(k, v);
            } else {
                JsonArray arr;
                if (old.isJsonArray()) {
                    arr = old.getAsJsonArray();
                } else {
                    arr = new JsonArray();
                    arr.add(old);
                }
                arr.add(new JsonPrimitive(v));
                into.add(k, arr);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseMultipart(byte[] body, String contentType, Req req) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    String partType = null;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                    }
                    req.files.put(name, new FilePart(fileName, partType, data));
                } else {
                    req.params.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = headers.indexOf('"', i) + 1;
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
