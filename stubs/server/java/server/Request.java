// Replacement backend: one HTTP request as the handlers see it (form fields, decrypted "data", multipart parts, session).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] body;

        Part(String name, String filename, String contentType, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    /** What follows the prefix of a pattern route ("/files/*"), else "". */
    public String rest = "";
    private final HttpExchange exchange;
    private final Store store;
    private final Map<String, String> form = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private JsonObject data;

    Request(HttpExchange exchange, String path, Store store) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.store = store;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query);
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A plain (not encrypted) form field or multipart text part. */
    public String form(String name) {
        if (form.containsKey(name)) {
            return form.get(name);
        }
        Part p = part(name);
        if (p == null || p.filename != null) {
            return null;
        }
        // Retrofit's Gson converter writes a @PartMap String as a JSON string ("20001" with quotes).
        String t = p.text();
        return p.contentType.startsWith("application/json") && t.startsWith("\"") ? JsonParser.parseString(t).getAsString() : t;
    }

    public Part part(String name) {
        for (Part p : parts) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    public List<Part> parts(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) {
            if (p.name.equals(name)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The JSON the app encrypted into the field "data" ({} when the field is absent or empty). */
    public JsonObject data() {
        if (data == null) {
            String raw = form.get("data");
            if (raw == null || raw.trim().isEmpty()) {
                data = new JsonObject();
            } else {
                String json;
                try {
                    json = Crypto.decrypt(raw);
                } catch (RuntimeException e) {
                    throw new ApiError("参数解密失败");
                }
                JsonElement e = JsonParser.parseString(json);
                data = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
        }
        return data;
    }

    /** A field of data as text, null when absent. */
    public String str(String key) {
        JsonElement e = data().get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field of data that must be there and non-empty. */
    public String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError("缺少参数" + key);
        }
        return v.trim();
    }

    public int num(String key, int def) {
        String v = str(key);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数格式错误" + key);
        }
    }

    /** The session token: header "token" (what RetrofitFactory sends), else a "token" field in data or the form. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            t = form.get("token");
        }
        if ((t == null || t.isEmpty()) && form.containsKey("data")) {
            t = str("token");
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** The signed-in user; an unknown or missing token is answered with 702. */
    public User user() {
        User u = store.session(token());
        if (u == null) {
            throw new ApiError(ApiError.SESSION, "登录过期 请重新登录");
        }
        return u;
    }

    private void parseForm(String s) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!form.containsKey(k)) {
                form.put(k, v);
            }
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw new ApiError("multipart without boundary");
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the boundary
            byte[] content = new byte[Math.max(0, dataEnd - headEnd - 4)];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = null;
            String filename = null;
            String ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.add(new Part(name, filename, ctype, content));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
