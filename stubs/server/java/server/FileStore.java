// Replacement backend: files uploaded through the multipart endpoints, kept in memory and served back by GET /files/<id>/<name>.
package server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FileStore {
    private final Map<String, Reply.Raw> files = new ConcurrentHashMap<>();
    private final AtomicLong next = new AtomicLong(1);
    private final int port;

    FileStore(int port) {
        this.port = port;
    }

    /** Keeps the part and answers the URL it is served at (host from the system property url.host). */
    public String put(Request.Part part) {
        if (part == null || part.filename == null) {
            throw new ApiError("请选择文件");
        }
        String name = part.filename.replaceAll("[/\\\\]", "_");
        if (name.isEmpty()) {
            name = "file";
        }
        String key = next.getAndIncrement() + "/" + name;
        files.put(key, new Reply.Raw(part.body, part.contentType));
        try {
            return "http://" + System.getProperty("url.host", "127.0.0.1") + ":" + port + "/files/"
                    + key.substring(0, key.indexOf('/') + 1) + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(Router router) {
        router.get("/files/*", req -> {
            Reply.Raw f = files.get(req.rest);
            return f == null ? Reply.Raw.notFound() : f;
        });
    }
}
