// Replacement backend: reads the seed files of stubs/server/data (on the class path under server-data/).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class Data {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Data() {
    }

    public static byte[] bytes(String name) {
        try (InputStream in = Data.class.getClassLoader().getResourceAsStream("server-data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing data file server-data/" + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String text(String name) {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }

    /** The file's text less its comment lines (those starting with '#'). */
    public static String body(String name) {
        StringBuilder sb = new StringBuilder();
        for (String line : text(name).split("\n")) {
            if (!line.trim().startsWith("#")) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    /** A JSON seed file read into the given type. */
    public static <T> T json(String name, Type type) {
        return GSON.fromJson(body(name), type);
    }
}
