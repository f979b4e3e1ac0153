package com.talrodor.socialvideodownloader.tumblr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import az.plainpie.PieView;

import com.sun.net.httpserver.HttpServer;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.services.LocalSite;
import com.talrodor.socialvideodownloader.gallery.GalleryViewPager;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The Tumblr screen against a 127.0.0.1 site: a post page with one video source and one og:image.
 */
@RunWith(RobolectricTestRunner.class)
public class TumblrDownloaderTest {

    /**
     * 30000 zero bytes for the video. The length alone tells it apart from the short image body in
     * the size check.
     */
    private static final byte[] VIDEO = new byte[30000];
    private static final byte[] IMAGE = "served image bytes".getBytes(StandardCharsets.UTF_8);

    /**
     * Folder under external storage where the screen writes its downloads.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Talrodor Video Downloader");
    /**
     * Names already in the folder before the test; newFiles treats everything else as written by
     * the test.
     */
    private List<String> before;
    private boolean folderExisted;
    private HttpServer server;
    private String base;
    private final AtomicInteger pageRequests = new AtomicInteger();
    private ActivityController<TumblrDownloader> controller;

    @Before
    public void setUp() throws Exception {
        // Clears sticky EventBus events so one left from an earlier test is not delivered to this
        // screen.
        EventBus.getDefault().removeAllStickyEvents();
        folderExisted = folder.isDirectory();
        before = names();
        // Port 0 lets the OS choose a free port. base reads it back so the page and the test links
        // can point at it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The page links are built from base, so the screen fetches the media from this same
        // server.
        String page = "<html><head><meta property=\"og:image\" content=\"" + base + "/media/pic.jpg\"></head>"
                + "<body><video><source src=\"" + base + "/media/clip.mp4\"></video></body></html>";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only three paths have a body; null means 404, including /tumblr.com/post/gone.
            byte[] body = path.equals("/tumblr.com/post/1") ? page.getBytes(StandardCharsets.UTF_8)
                    : path.equals("/media/clip.mp4") ? VIDEO : path.equals("/media/pic.jpg") ? IMAGE : null;
            // Counted before the response, for every path under /tumblr.com/post, so the 404 fetch
            // is counted too.
            if (path.startsWith("/tumblr.com/post")) {
                pageRequests.incrementAndGet();
            }
            // Length -1 sends a 404 with no body; otherwise the exact byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            // Closing the body stream ends the exchange, even when nothing is written.
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Only the latest controller is kept. The second test destroys its first screen itself
        // before starting another.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop(0);
        for (File file : newFiles()) {
            file.delete();
        }
        // The folder is removed only if this run created it; delete does nothing while other files
        // remain inside.
        if (!folderExisted) {
            folder.delete();
        }
    }

    @Test
    public void typedLinkSavesVideoAndImageThenPieOpensDownloads() throws Exception {
        TumblrDownloader activity = start();
        PieView pie = activity.findViewById(R.id.pieView);
        ((EditText) activity.findViewById(R.id.edittext)).setText(base + "/tumblr.com/post/1");
        activity.findViewById(R.id.download).performClick();

        // Files can appear before they are fully written, so the wait also requires each one to
        // reach full length: 30000 for the mp4.gif file and the image body's length for the other.
        LocalSite.waitFor(() -> newFiles().size() == 2 && "Complete".equals(pie.getInnerText())
                && "Downloaded successfully".equals(ShadowToast.getTextOfLatestToast())
                && newFiles().stream().allMatch(f -> f.length() == (f.getName().endsWith("mp4.gif") ? VIDEO.length : IMAGE.length)));
        List<File> saved = newFiles();
        // The video is saved under a name ending mp4.gif and the image under one ending tum.jpg.
        File video = saved.stream().filter(f -> f.getName().endsWith("mp4.gif")).findFirst().get();
        File image = saved.stream().filter(f -> f.getName().endsWith("tum.jpg")).findFirst().get();
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath()));
        assertArrayEquals(IMAGE, Files.readAllBytes(image.toPath()));
        assertEquals(100f, pie.getPercentage(), 0f);

        // Once complete, tapping the pie opens the gallery pager.
        pie.performClick();
        assertEquals(GalleryViewPager.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrBareLinkIsRefusedAndDeadClipboardLinkSavesNothing() throws Exception {
        TumblrDownloader activity = start();
        EditText edittext = activity.findViewById(R.id.edittext);
        // A click with an empty field is refused before anything is fetched.
        activity.findViewById(R.id.download).performClick();
        assertEquals("Empty URL", ShadowToast.getTextOfLatestToast());

        edittext.setText("  tumblr.com/post ");
        // Enter acts as download. true means the field handled the key, and the spaced bare link
        // is rejected.
        assertTrue(edittext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals("URL not valid.", ShadowToast.getTextOfLatestToast());
        // The first screen is closed before the clipboard is set, so the new screen reads the link
        // when it opens.
        controller.pause().stop().destroy();

        // A link on the clipboard is fetched as the screen opens; this one answers 404.
        String dead = base + "/tumblr.com/post/gone";
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", dead));
        activity = start();
        PieView pie = activity.findViewById(R.id.pieView);
        assertEquals(dead, ((EditText) activity.findViewById(R.id.edittext)).getText().toString());
        LocalSite.waitFor(() -> "fetching...".equals(pie.getInnerText()));
        // The dead link is fetched once, on opening, with no retry so far.
        assertEquals(1, pageRequests.get());
        // The sleep lets the background fetch receive its 404, and idle then runs what it posted
        // to the main thread; after that, no file may exist.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<File>(), newFiles());
    }

    private TumblrDownloader start() {
        // Kept in controller so tearDown can destroy the screen.
        controller = Robolectric.buildActivity(TumblrDownloader.class).setup();
        return controller.get();
    }

    private List<String> names() {
        // list returns null when the folder does not exist, which counts as empty.
        String[] names = folder.list();
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    private List<File> newFiles() {
        List<File> files = new ArrayList<>();
        for (String name : names()) {
            if (!before.contains(name)) {
                files.add(new File(folder, name));
            }
        }
        return files;
    }
}
