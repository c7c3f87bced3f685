package black.orange.video.player.corner;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves a folder on 127.0.0.1:8089, where apps_feed_url points: stubs/feed, the stand-in for the
 * promo feed's server, or a test's own folder. Shared by the tests and StartApp.
 */
class FeedServer {
    static final File FEED = new File("stubs/feed");

    static HttpServer serve(File folder) throws IOException {
        // The port must match apps_feed_url. A second server cannot bind while one runs, so each
        // test stops its own in @After.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under the folder, e.g. /apps.json gives
            // folder/apps.json.
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gets 404, which makes loadFeed throw. A length of -1 sends no body,
            // while 0 would mean chunked.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Stops the server, if any, and the image loader, a singleton that outlives each test. */
    static void stop(HttpServer server) {
        if (server != null) {
            // A delay of 0 frees the port at once for the next test.
            server.stop(0);
        }
        if (ImageLoader.getInstance().isInited()) {
            // The loader is destroyed so the next test's activity initialises it again.
            ImageLoader.getInstance().destroy();
        }
    }
}
