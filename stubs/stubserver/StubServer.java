/*
 * Stand-in for the servers both programs call, which can't be had here: the catalog API (themes, categories, fonts,
 * keys, sounds, effects, lenses, backgrounds, stickers, styles, aspect ratios, AI prompt and text-to-image, users),
 * wallpapers, feedback, image upload and Tenor's GIF search. One small HTTP server on this machine: it answers each
 * endpoint from the items in its data folder, serves the files they link to (data/files) and keeps what is posted to it.
 * The programs find it through the string setting server_url (src/main/res/values/server.xml).
 * Start it alone as the README says; main takes the data folder and the port.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int PORT = 8765;

    public interface Route {
        void answer(Exchange ex) throws IOException;
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private StubServer(File data, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(data, url());
        http.createContext("/", x -> {
            Exchange ex = new Exchange(x);
            try {
                Route r = routes.get(ex.path);
                if (r != null) r.answer(ex);
                else if (ex.path.startsWith("files/")) ex.file(store.file(ex.path.substring(6)));
                else ex.error(404, "no such endpoint: " + ex.path);
            } catch (RuntimeException | IOException e) {
                ex.error(500, String.valueOf(e));
            }
        });
        http.setExecutor(Executors.newFixedThreadPool(4));
        // Each route class answers the endpoints of one group of callers.
        ThemeRoutes.register(this);
        DiyRoutes.register(this);
        UserAiRoutes.register(this);
        MediaRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1:port, answering from the data folder. */
    public static StubServer start(File data, int port) throws IOException {
        StubServer s = new StubServer(data, port);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Answers the path (no leading slash, as the callers' interfaces name it) with the route. */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(new File(args.length > 0 ? args[0] : "stubs/server-data"), args.length > 1 ? Integer.parseInt(args[1]) : PORT);
        System.out.println("Serving " + s.store.dir + " at " + s.url());
    }
}
