// Stand-in for the app's API server (no real server can be had): a small in-memory HTTP server
// on 127.0.0.1 that answers the app's endpoints (net/HttpUrls) by URL path, whatever the host.
package com.ixnetor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixnetor.server.routes.AccountRoutes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The API server stand-in. Every host role of the app (api, cdn, pay, web, openapi, lvdou, h5)
 * points at it, so it routes by path alone. Each part's endpoints live in its own Routes class
 * (com.ixnetor.server.routes.*), loaded by name; a class that does not exist yet is skipped.
 * Requests are handled one at a time on one thread, so route state needs no locks.
 *
 * Run: java -cp <test classes>:<gson jar> com.ixnetor.server.ApiServer [port]
 */
public class ApiServer {

    /** Answers one path. The result is written as JSON (a Map or any object); byte[] as is. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** The parts' route classes, in load order. */
    static final String[] ROUTE_CLASSES = {
            "com.ixnetor.server.routes.AccountRoutes",
            "com.ixnetor.server.routes.ShellRoutes",
            "com.ixnetor.server.routes.LiveListRoutes",
            "com.ixnetor.server.routes.RoomRoutes",
            "com.ixnetor.server.routes.AnchorRoutes",
            "com.ixnetor.server.routes.ChatRoutes",
            "com.ixnetor.server.routes.ZoneRoutes",
            "com.ixnetor.server.routes.WalletRoutes",
    };

    /** Files uploaded through storeFile are served under this path. */
    public static final String FILES_PATH = "/files/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<Class<?>, Routes> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> storedFiles = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private boolean quiet = Boolean.getBoolean("apiserver.quiet");

    /** Binds 127.0.0.1 on the port (0: a free one) and loads the routes; call start() next. */
    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "ApiServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        for (String name : ROUTE_CLASSES) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Routes r = (Routes) cls.getDeclaredConstructor().newInstance();
                routes.put(cls, r);
                r.register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load " + name, e);
            }
        }
    }

    /** A started server on the port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.start();
        return s;
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Console lines for each request on or off (also -Dapiserver.quiet=true). */
    public ApiServer quiet(boolean quiet) {
        this.quiet = quiet;
        return this;
    }

    /** Answers this path (e.g. "/live/room/join.html"), any method, any host. */
    public void route(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The loaded instance of a part's routes, or null when that class is missing. */
    @SuppressWarnings("unchecked")
    public <T extends Routes> T routes(Class<T> cls) {
        return (T) routes.get(cls);
    }

    /** Users and tokens. */
    public AccountRoutes accounts() {
        return routes(AccountRoutes.class);
    }

    /**
     * Keeps an uploaded file and gives its address on this server (served under /files/).
     */
    public String storeFile(Request.Upload upload) {
        String name = upload.filename == null ? "" : upload.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot);
        String key = (storedFiles.size() + 1) + ext;
        storedFiles.put(key, upload.bytes);
        return baseUrl() + FILES_PATH + key;
    }

    /** The bytes of a file kept by storeFile, by its address; null when unknown. */
    public byte[] storedFile(String url) {
        int i = url == null ? -1 : url.indexOf(FILES_PATH);
        return i < 0 ? null : storedFiles.get(url.substring(i + FILES_PATH.length()));
    }

    /**
     * The app's saved-server setting for this server: a JSON object with all seven host roles
     * at baseUrl(). The app reads it from SharedPreferences key "sp_server_last_key_02"
     * (HostManager) when HostManager is first used.
     */
    public String hostsJson() {
        Map<String, String> m = new LinkedHashMap<>();
        for (String role : new String[]{"api", "cdn", "pay", "web", "openapi", "lvdou", "h5"}) {
            m.put(role, baseUrl());
        }
        return gson.toJson(m);
    }

    public Gson gson() {
        return gson;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            Request req = new Request(this, ex.getRequestMethod(), path, base,
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            if (!quiet) {
                System.out.println("[api] " + req);
            }
            if (path.startsWith(FILES_PATH)) {
                byte[] file = storedFiles.get(path.substring(FILES_PATH.length()));
                if (file == null) {
                    write(ex, 404, "application/json", gson.toJson(Json.fail(-404, "no file " + path)).getBytes(StandardCharsets.UTF_8));
                } else {
                    write(ex, 200, "application/octet-stream", file);
                }
                return;
            }
            Handler h = handlers.get(path);
            if (h == null) {
                System.out.println("[api] no route for " + path);
                write(ex, 404, "application/json", gson.toJson(Json.fail(-404, "no route " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            try {
                result = h.handle(req);
            } catch (Exception e) {
                e.printStackTrace();
                write(ex, 500, "application/json", gson.toJson(Json.fail(-500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (result instanceof byte[]) {
                write(ex, 200, "application/octet-stream", (byte[]) result);
            } else {
                write(ex, 200, "application/json; charset=utf-8", gson.toJson(result == null ? Json.ok() : result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            write(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server on the given port (or a free one) and runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer s = start(port);
        System.out.println("ApiServer listening on " + s.baseUrl() + " routes=" + s.routes.keySet().size());
        System.out.println("app setting sp_server_last_key_02 = " + s.hostsJson());
    }
}
