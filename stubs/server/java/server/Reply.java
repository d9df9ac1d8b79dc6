// Replacement backend: the answer shapes the app reads inside BaseInfo.addDatas.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    private Reply() {
    }

    /** BaseResultListBean / the GsonFormat beans: {resultMap, count, totalrecord, resultlist, result}. */
    public static Map<String, Object> list(Collection<?> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultMap", Collections.emptyMap());
        m.put("count", items.size());
        m.put("totalrecord", items.size());
        m.put("resultlist", new ArrayList<>(items));
        m.put("result", Collections.emptyList());
        return m;
    }

    public static Map<String, Object> one(Object item) {
        return list(Collections.singletonList(item));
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
