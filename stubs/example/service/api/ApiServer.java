// Stand-in for the company's API server (the host behind https://api.service.example/ that the
// Retrofit services in data/api call), which can't be had. It runs on localhost on mockwebserver
// with a Dispatcher, takes the requests as the app's interceptors send them (query parameters,
// forms, multipart uploads, and JSON bodies that ParamsInterceptor sends AES-encrypted as
// application/encrypt-json), and answers in the ApiResult envelope that the app parses, from an
// in-memory Store that the requests read and change. A small seed is made at start (see Seed).
// Unknown paths get a well-formed ApiResult error and are logged to stderr.
package example.service.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltadex.kdb.utils.AESHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ApiServer {

    /** The app's built-in base, which HostSelectionInterceptor replaces with url(). */
    public static final String APP_BASE = "https://api.service.example/";

    /** Kept so the level set on it stays: mockwebserver logs every request at INFO otherwise. */
    private static final java.util.logging.Logger MOCK_LOG =
            java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    /** The publishing robot that finishes and reports the tasks stored here. */
    final PublishRobot robot = new PublishRobot(store);
    private final Map<String, Routes.Handler> routes = new HashMap<>();
    private final List<String> requestPaths = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unknownPaths = Collections.synchronizedList(new ArrayList<>());
    private volatile String lastSmsPhone;
    private volatile boolean quiet;

    private ApiServer() {
        new AccountRoutes(this);
        new HouseRoutes(this);
        new CustomerRoutes(this);
        new MarketRoutes(this);
    }

    /**
     * Starts a server on a free localhost port, with its seed data.
     */
    public static ApiServer start() {
        MOCK_LOG.setLevel(java.util.logging.Level.WARNING);
        ApiServer api = new ApiServer();
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return api.dispatch(request);
            }
        });
        try {
            api.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in API server did not start", e);
        }
        Seed.fill(api.store, api.url());
        return api;
    }

    /**
     * The base URL with a trailing slash, e.g. "http://127.0.0.1:PORT/"; what the system property
     * kdb.api.host is set to.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() {
        robot.shutdown();
        try {
            server.shutdown();
        } catch (IOException e) {
            // already down
        }
    }

    public Store store() {
        return store;
    }

    /**
     * The code that the last SMS request for the phone produced (login, register, phone change,
     * password change), or null.
     */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * The code of the last SMS request of any phone, or null.
     */
    public String lastSmsCode() {
        String phone = lastSmsPhone;
        return phone == null ? null : store.smsCode(phone);
    }

    /**
     * Every path requested so far (without the leading slash), in order.
     */
    public List<String> requestPaths() {
        synchronized (requestPaths) {
            return new ArrayList<>(requestPaths);
        }
    }

    /**
     * The paths that had no handler.
     */
    public List<String> unknownPaths() {
        synchronized (unknownPaths) {
            return new ArrayList<>(unknownPaths);
        }
    }

    /**
     * Silences the stderr log (unknown paths and SMS codes are still recorded).
     */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    // ---- used by the routes

    void route(String path, Routes.Handler handler) {
        routes.put(path, handler);
    }

    void smsSent(String phone, String code) {
        store.putSmsCode(phone, code);
        lastSmsPhone = phone;
        log("SMS code for " + phone + ": " + code);
    }

    void log(String message) {
        if (!quiet) {
            System.err.println("[api-server] " + message);
        }
    }

    // ---- dispatch

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        requestPaths.add(path);
        if ("GET".equals(request.getMethod()) && path.matches("(files|img|share|h5|sites)/.*")) {
            return content(path);
        }
        JsonObject envelope;
        try {
            JsonObject params = params(request, url);
            Routes.Handler handler = routes.get(path);
            if (handler == null) {
                unknownPaths.add(path);
                log("no handler for " + request.getMethod() + " /" + path + " " + params);
                throw Call.fail(404, "接口不存在: " + path);
            }
            Call call = new Call(this, path, params, clientKey(request));
            Object data;
            synchronized (store) {
                data = handler.handle(call);
            }
            envelope = J.obj("errCode", 200, "errMsg", "success", "STATUS", 1,
                    "serverTime", Call.now(), "data", data == null ? new JsonObject() : hidePrivate(J.el(data).deepCopy()));
            if (call.paging != null) {
                J.merge(envelope, call.paging);
            }
        } catch (Call.ApiError e) {
            envelope = J.obj("errCode", e.code, "errMsg", e.getMessage(), "STATUS", 0,
                    "serverTime", Call.now());
        } catch (RuntimeException e) {
            log("handler failed for /" + path + ": " + e);
            envelope = J.obj("errCode", 500, "errMsg", "服务器内部错误", "STATUS", 0,
                    "serverTime", Call.now());
        }
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(envelope.toString());
    }

    /**
     * Drops the keys that start with "_" (passwords, owner phones, server state) from an answer.
     */
    private static JsonElement hidePrivate(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                if (key.startsWith("_")) {
                    o.remove(key);
                } else {
                    hidePrivate(o.get(key));
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                hidePrivate(item);
            }
        }
        return e;
    }

    /**
     * Files, images and share pages that answers point at: images are a 1x1 PNG, pages a short
     * HTML text, an APK a short body naming it, other files empty.
     */
    private MockResponse content(String path) {
        if (path.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            okio.Buffer png = new okio.Buffer().write(okio.ByteString.decodeBase64(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        }
        if (path.startsWith("files/") && path.endsWith(".apk")) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody("APK " + path);
        }
        if (path.startsWith("files/")) {
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody("");
        }
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<html><body><p>" + path + "</p></body></html>");
    }

    /**
     * The first clientKey header that names a session (HeaderInterceptor may add a second one).
     */
    private String clientKey(RecordedRequest request) {
        List<String> keys = request.getHeaders().values("clientKey");
        for (String key : keys) {
            if (store.sessionArchiveId(key) != null) {
                return key;
            }
        }
        return keys.isEmpty() ? null : keys.get(0);
    }

    private JsonObject params(RecordedRequest request, HttpUrl url) {
        JsonObject params = new JsonObject();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                params.addProperty(name, url.queryParameter(name));
            }
        }
        String type = request.getHeader("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (request.getBodySize() <= 0) {
            return params;
        }
        if (type.startsWith("multipart/")) {
            multipart(request, type, params);
            return params;
        }
        String body = request.getBody().readUtf8();
        if (type.startsWith("application/encrypt-json")) {
            String plain = AESHelper.decode(body);
            if (plain == null) {
                throw Call.fail(500, "请求体无法解密");
            }
            body = plain;
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            return params;
        }
        JsonElement json;
        try {
            json = J.parse(body);
        } catch (RuntimeException e) {
            throw Call.fail(500, "请求体不是JSON");
        }
        if (json.isJsonObject()) {
            J.merge(params, json.getAsJsonObject());
        } else if (!json.isJsonNull()) {
            params.add("body", json);
        }
        return params;
    }

    /**
     * Text parts become parameters; a file part becomes "file" (its name) and "fileSize".
     */
    private static void multipart(RecordedRequest request, String type, JsonObject params) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = request.getHeader("Content-Type").substring(b + 9).replace("\"", "").trim();
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                params.addProperty("file", fileName);
                params.addProperty("fileSize", content.length());
                if (name != null && !"file".equals(name)) {
                    params.addProperty(name, fileName);
                }
            } else if (name != null) {
                params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
