package com.talrodor.socialvideodownloader.services;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A 127.0.0.1 web site of made-up pages whose paths name their source, and the media they point
 * at; plus the new files of the gallery folder and a wait that idles the main looper.
 */
public final class LocalSite {

    static final byte[] VIDEO = "served video bytes".getBytes(StandardCharsets.UTF_8);
    static final byte[] IMAGE = "served image bytes".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    /**
     * Request path to response body; any path missing here gets a 404.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Set before the constructor body runs, so files downloaded during this site's test are never
     * in it.
     */
    private final List<String> galleryBefore = names();
    final String base;

    LocalSite() throws IOException {
        // Port 0 lets the system pick a free port, which base then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        files.put("/media/clip.mp4", VIDEO);
        files.put("/media/pic.jpg", IMAGE);
        page("/facebook.com/watch/video", "<meta property=\"og:video\" content=\"/media/clip.mp4\">"
                + "<meta property=\"og:image\" content=\"/media/pic.jpg\">");
        page("/tumblr.com/post/empty", "<p>nothing to save</p>");
        page("/like.video/broken", "<meta property=\"og:video\" content=\"/media/missing.mp4\">");
        page("/instagram.com/p/video/", instagram("{\"is_video\":true,\"video_url\":\"" + base + "/media/clip.mp4\","
                + "\"display_url\":\"" + base + "/media/pic.jpg\"}"));
        page("/instagram.com/p/three/", instagram("{\"is_video\":false,\"display_url\":\"" + base + "/media/pic.jpg\","
                + "\"edge_sidecar_to_children\":{\"edges\":[" + node(1, false) + "," + node(2, true) + "," + node(3, false) + "]}}"));
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // Paths under /media/ are sent as binary and others as HTML; getPath drops the query,
            // so /media/pic.jpg?item=2 still finds /media/pic.jpg.
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().startsWith("/media/") ? "application/octet-stream" : "text/html");
            // A length of -1 sends no body for a 404; otherwise the exact byte count is declared.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    private void page(String path, String body) {
        // Puts the markup in the page head, where the meta tags the tests use belong.
        files.put(path, ("<html><head>" + body + "</head><body></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Wraps a shortcode_media JSON object in the window._sharedData script shape that the
     * Instagram pages and findMedia tests use.
     */
    static String instagram(String shortcodeMedia) {
        return "<script type=\"text/javascript\">window._sharedData = {\"entry_data\":{\"PostPage\":"
                + "[{\"graphql\":{\"shortcode_media\":" + shortcodeMedia + "}}]}};</script>";
    }

    /**
     * Carousel child n; the ?item=n query makes each image URL different although all serve the
     * same bytes.
     */
    private String node(int n, boolean video) {
        return "{\"node\":{\"is_video\":" + video + ",\"video_url\":" + (video ? "\"" + base + "/media/clip.mp4\"" : "null")
                + ",\"display_url\":\"" + base + "/media/pic.jpg?item=" + n + "\"}}";
    }

    private static List<String> names() {
        String[] names = new File(BackgroundRunningService.GALLERY_DIR).list();
        // A missing gallery folder lists as null and gives an empty list.
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    /**
     * The gallery files written since this site was made.
     */
    List<File> newGalleryFiles() {
        List<File> found = new ArrayList<>();
        for (String name : names()) {
            if (!galleryBefore.contains(name)) {
                found.add(new File(BackgroundRunningService.GALLERY_DIR, name));
            }
        }
        return found;
    }

    void close() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
        for (File file : newGalleryFiles()) {
            file.delete();
        }
    }

    /**
     * Idles the main looper until the condition holds, while the background work runs.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 seconds; each 20 ms round idles the main looper so tasks posted to it
        // from background threads run and can make the condition true.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
