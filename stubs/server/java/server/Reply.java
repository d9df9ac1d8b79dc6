// Replacement backend: the answer shapes the app reads inside BaseInfo.addDatas.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {
    private Reply() {
    }

    // Gson 2.8.9 on JDK 17 can't write the JDK's private collections (Collections.emptyList(), singletonMap(),
    // Arrays.asList(), List.of()): answers are built from ArrayList / LinkedHashMap.

    /** BaseResultListBean / the GsonFormat beans: {resultMap, count, totalrecord, resultlist, result}. */
    public static Map<String, Object> list(Collection<?> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultMap", new LinkedHashMap<String, Object>());
        m.put("count", items.size());
        m.put("totalrecord", items.size());
        m.put("resultlist", new ArrayList<>(items));
        m.put("result", new ArrayList<Object>());
        return m;
    }

    public static Map<String, Object> empty() {
        return list(new ArrayList<Object>());
    }

    public static Map<String, Object> one(Object item) {
        List<Object> items = new ArrayList<>();
        items.add(item);
        return list(items);
    }

    /** A body written as it is (HTML pages, served files), not wrapped in BaseInfo. */
    public static final class Raw {
        public final byte[] body;
        public final String contentType;
        public final int status;

        public Raw(byte[] body, String contentType) {
            this(body, contentType, 200);
        }

        public Raw(byte[] body, String contentType, int status) {
            this.body = body;
            this.contentType = contentType;
            this.status = status;
        }

        public static Raw notFound() {
            return new Raw(new byte[0], "text/plain", 404);
        }

        public static Raw html(String text) {
            return new Raw(text.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
        }
    }
}
