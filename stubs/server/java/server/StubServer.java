// Replacement backend: starts the HTTP API (port 9000) and the chat server (port 8083) once per JVM.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * One process: HTTP API on the port of system property "server.http.port" (9000) and chat on
 * "server.chat.port" (8083). State lives in {@link Store}. Each area registers its endpoints in its own
 * class (see {@link #AREAS}). From the project directory, after {@code mvn -B -q -o test-compile}:
 * <pre>
 * mvn -B -q -o dependency:build-classpath -DincludeArtifactIds=gson,ntru -Dmdep.outputFile=target/server.cp
 * java -cp target/test-classes:$(cat target/server.cp) server.StubServer
 * </pre>
 */
public class StubServer {
    /** Set once the ports are bound; Robolectric may load this class in several class loaders of one JVM. */
    private static final String STARTED = "stub.server.started";

    /** One handler class per area; a new endpoint goes into its area's class. */
    private static final Area[] AREAS = {new AccountApi(), new ImApi(), new MallApi(), new NewsApi(), new MyApi(),
            new ContactsApi(),
            new RedApi()};

    public interface Area {
        void register(StubServer server);
    }

    public final Store store;
    public final Router router;
    public final ChatServer chat;
    public final FileStore files;

    private StubServer(int httpPort, int chatPort) throws IOException {
        store = new Store();
        router = new Router(store);
        files = new FileStore(httpPort);
        files.register(router);
        chat = new ChatServer(store, chatPort);
        for (Area a : AREAS) {
            a.register(this);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", router);
        // One thread: handlers change the state without locks of their own.
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.out.println("[server] HTTP on port " + httpPort + ", chat on port " + chatPort);
    }

    /** Starts both servers unless this JVM already has them. */
    public static void start() {
        synchronized (System.class) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                new StubServer(Integer.getInteger("server.http.port", 9000), Integer.getInteger("server.chat.port", 8083));
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start", e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }
}
