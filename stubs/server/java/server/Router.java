// Replacement backend: maps each path to its handler and writes the BaseInfo envelope {statusCode, message, addDatas}.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Router implements HttpHandler {
    /** A handler: returns addDatas (a bean-shaped Map/object, a String, a List) or a Reply.Raw. */
    public interface Endpoint {
        Object handle(Request req) throws Exception;
    }

    /**
     * What addDatas is declared as in HttpApi (BaseInfo&lt;T&gt;). A 702 must carry a non-empty addDatas of
     * that type, or BaseInfo.isSuccess returns before it clears the token.
     */
    public enum Shape { OBJECT, TEXT, LIST }

    private static final class Route {
        final String method;
        final Shape shape;
        final Endpoint endpoint;

        Route(String method, Shape shape, Endpoint endpoint) {
            this.method = method;
            this.shape = shape;
            this.endpoint = endpoint;
        }
    }

    private final Map<String, Route> exact = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixes = new ConcurrentHashMap<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** POST with BaseInfo&lt;SomeBean&gt;. A path ending in "/*" matches everything below it (Request.rest). */
    public void post(String path, Endpoint e) {
        add("POST", path, Shape.OBJECT, e);
    }

    public void post(String path, Shape shape, Endpoint e) {
        add("POST", path, shape, e);
    }

    public void get(String path, Endpoint e) {
        add("GET", path, Shape.OBJECT, e);
    }

    public void get(String path, Shape shape, Endpoint e) {
        add("GET", path, shape, e);
    }

    private void add(String method, String path, Shape shape, Endpoint e) {
        String key = normalize(path);
        Route r = new Route(method, shape, e);
        if (key.endsWith("/*")) {
            prefixes.put(key.substring(0, key.length() - 1), r);
        } else {
            exact.put(key, r);
        }
    }

    /** "/im//addChannelGroup" (as HttpApi spells it) and "taobao-server/..." (relative) find their routes. */
    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            Route route = exact.get(path);
            String rest = "";
            if (route == null) {
                String best = null;
                for (String prefix : prefixes.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                if (best != null) {
                    route = prefixes.get(best);
                    rest = path.substring(best.length());
                }
            }
            if (route == null || !route.method.equals(ex.getRequestMethod())) {
                System.out.println("[server] no route " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            try {
                Request req = new Request(ex, path, store);
                req.rest = rest;
                Object result = route.endpoint.handle(req);
                if (result instanceof Reply.Raw) {
                    Reply.Raw raw = (Reply.Raw) result;
                    send(ex, raw.status, raw.contentType, raw.body);
                    return;
                }
                info.put("statusCode", 200);
                info.put("message", "success");
                info.put("addDatas", result);
            } catch (ApiError e) {
                System.out.println("[server] " + path + " refused " + e.status + ": " + e.getMessage());
                info.put("statusCode", e.status);
                info.put("message", e.getMessage());
                if (e.status == ApiError.SESSION) {
                    info.put("addDatas", route.shape == Shape.TEXT ? e.getMessage()
                            : route.shape == Shape.LIST ? new ArrayList<Object>() : new JsonObject());
                }
            } catch (Exception e) {
                e.printStackTrace();
                info.put("statusCode", 500);
                info.put("message", "服务器错误");
            }
            send(ex, 200, "application/json; charset=UTF-8", Data.GSON.toJson(info).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
