/*
 * Checks the link download of BackgroundRunningService end to end and piece by piece against a
 * LocalSite. The end-to-end tests either type a link into MainActivityLauncher and press Go, or
 * call startDownloadingLink directly. They then poll with LocalSite.waitFor until a prompt
 * activity is started or a toast appears, and inspect the new gallery files. The other tests call
 * the service's static helpers: getSuffixes picks file suffixes from a link, findMedia maps media
 * URLs found in a parsed page to whether each is a video, and getPromptIntent builds the
 * completion prompt that assertPrompt launches to read its text. Each test gets its own LocalSite,
 * which tearDown closes after destroying any activity and clearing sticky events.
 */
package com.talrodor.socialvideodownloader.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.fragment.HomeFragment;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.launcher.MainActivityLauncher;
import com.talrodor.socialvideodownloader.pager.DownloaderPager;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPrompt;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPromptGoButton;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pasted link is downloaded into the gallery folder and the completion prompt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadLinkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LocalSite site;
    /**
     * Only the Go button test builds the activity, so this stays null elsewhere and tearDown skips
     * it.
     */
    private ActivityController<MainActivityLauncher> controller;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        site.close();
    }

    @Test
    public void goButtonSavesTheLinkIntoTheGalleryAndOpensThePrompt() throws Exception {
        controller = Robolectric.buildActivity(MainActivityLauncher.class).setup();
        MainActivityLauncher activity = controller.get();
        ((EditText) activity.findViewById(R.id.pasteText)).setText(site.base + "/facebook.com/watch/video");
        // Go starts the download of the typed link, which points at a page of the local site whose
        // og:video is /media/clip.mp4.
        activity.findViewById(R.id.go).performClick();

        LocalSite.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        File file = site.newGalleryFiles().get(0);
        assertTrue(file.getName().endsWith(AppUtils.FB_MP4));
        // The saved file holds exactly the bytes the site served for the page's video, and its
        // name ends with the Facebook suffix taken from the link.
        assertArrayEquals(LocalSite.VIDEO, Files.readAllBytes(file.toPath()));
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivityShowPromptGoButton.class.getName(), prompt.getComponent().getClassName());
        // Launching the prompt from its intent shows the single-video text and a Play button.
        Activity shown = Robolectric.buildActivity(TransparentActivityShowPromptGoButton.class, prompt).setup().get();
        assertEquals(AppUtils.DOWNLOADED_WITH_MP4, ((TextView) shown.findViewById(R.id.txt_view_downloading_count)).getText().toString());
        assertEquals("Play", ((Button) shown.findViewById(R.id.downloading_complete_click_btn)).getText().toString());

        // The "Saved" tab reloads on the download's event and lists the file.
        HomeFragment saved = (HomeFragment) ((DownloaderPager) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter()).getItem(1);
        // Polls because the Saved tab reloads in the background; it passes once one listed item
        // has the downloaded file's path.
        LocalSite.waitFor(() -> saved.adapterList != null && saved.adapterList.mGalleryList.stream()
                .anyMatch(media -> media.getPath().equals(file.getAbsolutePath())));
    }

    @Test
    public void instagramCarouselSavesEachItemAndTellsTheCount() throws Exception {
        BackgroundRunningService.startDownloadingLink(app, site.base + "/instagram.com/p/three/", false);

        LocalSite.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The carousel page has three children, two images and one video, and each becomes its own
        // file; the post's own display_url is not saved as a fourth.
        assertEquals(3, site.newGalleryFiles().size());
        for (File file : site.newGalleryFiles()) {
            assertTrue(file.getName(), file.getName().endsWith(AppUtils.INSTA_JPG) || file.getName().endsWith(AppUtils.INSTA_MP4));
        }
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivityShowPrompt.class.getName(), prompt.getComponent().getClassName());
        // The prompt counts the saved items in DOWNLOADED_WITH_MULTIPLE_SIZE.
        assertEquals(3, prompt.getIntExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_SIZE, 0));
        assertFalse(prompt.getBooleanExtra(AppUtils.FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT, true));
    }

    @Test
    public void unknownLinksPagesWithoutMediaAndFailuresLeaveNoFileAndNoPrompt() throws Exception {
        // Four kinds of failure, each with its own toast: a host of no known source, a page with
        // no media, a page the site answers with 404, and a page whose og:video link answers 404.
        String[] links = {"https://example.com/watch/1", site.base + "/tumblr.com/post/empty",
                site.base + "/facebook.com/dead", site.base + "/like.video/broken"};
        String[] messages = {"This link is not supported", "No video or picture found at this link",
                "Download failed, please try again", "Download failed, please try again"};
        for (int i = 0; i < links.length; i++) {
            // The toast count before each link lets the wait notice this link's toast rather than
            // an earlier one.
            int shown = ShadowToast.shownToastCount();
            BackgroundRunningService.startDownloadingLink(app, links[i], true);
            LocalSite.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // No failed link leaves a file in the gallery or starts a prompt.
        assertEquals(Collections.emptyList(), site.newGalleryFiles());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sourceIsToldFromTheLinkText() {
        // The suffix pair follows the host in the link: like.video and like-video.com both map to
        // like, pin.it and pinterest.com both to pin, while the tumblr likes link and plain words
        // give null.
        assertArrayEquals(new String[]{"insta.mp4", "insta.jpg"}, BackgroundRunningService.getSuffixes("https://www.instagram.com/p/x/"));
        assertArrayEquals(new String[]{"fb.mp4", "fb.jpg"}, BackgroundRunningService.getSuffixes("https://m.facebook.com/watch?v=1"));
        assertArrayEquals(new String[]{"like.mp4", "like.jpg"}, BackgroundRunningService.getSuffixes("https://like.video/v/1"));
        assertArrayEquals(new String[]{"like.mp4", "like.jpg"}, BackgroundRunningService.getSuffixes("https://mobile.like-video.com/v/1"));
        assertArrayEquals(new String[]{"pin.mp4", "pin.jpg"}, BackgroundRunningService.getSuffixes("https://pin.it/abc"));
        assertArrayEquals(new String[]{"pin.mp4", "pin.jpg"}, BackgroundRunningService.getSuffixes("https://www.pinterest.com/pin/1/"));
        assertArrayEquals(new String[]{"tum.mp4", "tum.jpg"}, BackgroundRunningService.getSuffixes("https://x.tumblr.com/post/1"));
        assertNull(BackgroundRunningService.getSuffixes("https://x.tumblr.com/likes"));
        assertNull(BackgroundRunningService.getSuffixes("plain words"));
    }

    @Test
    public void mediaIsFoundOnEachKindOfPage() {
        // On Instagram pages the media comes from the shortcode_media JSON: video_url when
        // is_video is true, else display_url.
        assertEquals(media("http://h/v.mp4", true), find(LocalSite.instagram("{\"is_video\":true,\"video_url\":\"http://h/v.mp4\",\"display_url\":\"http://h/p.jpg\"}"), true));
        assertEquals(media("http://h/p.jpg", false), find(LocalSite.instagram("{\"is_video\":false,\"display_url\":\"http://h/p.jpg\"}"), true));
        // A sidecar lists each child in order, with true marking a video; the key and value lists
        // check that the map keeps that order.
        Map<String, Boolean> carousel = find(LocalSite.instagram("{\"edge_sidecar_to_children\":{\"edges\":["
                + "{\"node\":{\"is_video\":false,\"display_url\":\"http://h/1.jpg\"}},"
                + "{\"node\":{\"is_video\":true,\"video_url\":\"http://h/2.mp4\",\"display_url\":\"http://h/2.jpg\"}}]}}"), true);
        assertEquals(Arrays.asList("http://h/1.jpg", "http://h/2.mp4"), Arrays.asList(carousel.keySet().toArray()));
        assertEquals(Arrays.asList(false, true), Arrays.asList(carousel.values().toArray()));
        assertEquals(media("http://h/v.mp4", true), find("<meta property=\"og:image\" content=\"/p.jpg\"><meta property=\"og:video\" content=\"/v.mp4\">", false));
        assertEquals(media("http://h/s.mp4", true), find("<meta property=\"og:image\" content=\"/p.jpg\"><video><source src=\"/s.mp4\"></video>", false));
        assertEquals(media("http://h/p.jpg", false), find("<meta property=\"og:image\" content=\"/p.jpg\">", false));
        // A page without media tags, or an Instagram page without the shared data script, gives an
        // empty map rather than null.
        assertTrue(find("<p>text</p>", false).isEmpty());
        assertTrue(find("<p>no shared data</p>", true).isEmpty());
    }

    @Test
    public void promptsShowTheModeTheirExtrasName() {
        File video = new File("/x/1fb.mp4");
        File image = new File("/x/2fb.jpg");
        // One video gives a Play button and one image a View button.
        assertPrompt(BackgroundRunningService.getPromptIntent(app, Collections.singletonList(video), true, false),
                "Click on play to see downloaded file", "Play");
        assertPrompt(BackgroundRunningService.getPromptIntent(app, Collections.singletonList(image), false, false),
                "Click on view to see downloaded file", "View");
        // Two files give a count text and View All; JPG_PATH_FILE carries the image's path when
        // the list holds one, and is absent for two videos.
        Intent several = BackgroundRunningService.getPromptIntent(app, Arrays.asList(video, image), true, true);
        assertPrompt(several, "2 Files successfully downloaded", "View All");
        assertEquals("/x/2fb.jpg", several.getStringExtra(AppUtils.JPG_PATH_FILE));
        assertNull(BackgroundRunningService.getPromptIntent(app, Arrays.asList(video, video), true, true)
                .getStringExtra(AppUtils.JPG_PATH_FILE));
        // With the last argument true, a single video goes to the Go button prompt, which carries
        // its path and FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT as true.
        Intent single = BackgroundRunningService.getPromptIntent(app, Collections.singletonList(video), true, true);
        assertEquals("/x/1fb.mp4", single.getStringExtra(AppUtils.MP4_PATH_FILE));
        assertEquals(TransparentActivityShowPromptGoButton.class.getName(), single.getComponent().getClassName());
        assertTrue(single.getBooleanExtra(AppUtils.FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT, false));
    }

    /**
     * Launches whichever of the two prompt classes the intent names and compares its message and
     * button text.
     */
    private void assertPrompt(Intent intent, String text, String button) {
        Class<? extends Activity> type = intent.getComponent().getClassName().equals(TransparentActivityShowPrompt.class.getName())
                ? TransparentActivityShowPrompt.class : TransparentActivityShowPromptGoButton.class;
        Activity prompt = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(text, ((TextView) prompt.findViewById(R.id.txt_view_downloading_count)).getText().toString());
        assertEquals(button, ((Button) prompt.findViewById(R.id.downloading_complete_click_btn)).getText().toString());
    }

    private static Map<String, Boolean> find(String head, boolean instagram) {
        return BackgroundRunningService.findMedia(Jsoup.parse("<html><head>" + head + "</head></html>", "http://h/page"), instagram);
    }

    /**
     * Builds a one-entry expected map; map equality compares entries, so it matches whatever map
     * type findMedia returns.
     */
    private static Map<String, Boolean> media(String url, boolean video) {
        Map<String, Boolean> media = new LinkedHashMap<>();
        media.put(url, video);
        return media;
    }
}
