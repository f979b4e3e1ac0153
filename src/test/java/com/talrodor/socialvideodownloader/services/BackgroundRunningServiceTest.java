/*
 * Runs BackgroundRunningService under Robolectric against a LocalSite, using the app's own
 * preferences and the shadow clipboard. setUp starts the local server and creates and starts the
 * service before each test. tearDown destroys the service, clears sticky events and closes the
 * site, which also deletes gallery files that appeared during the test. Every clip change goes
 * through copy, which idles the main looper so the service has reacted before the test looks for a
 * started activity, a toast or a new file.
 */
package com.talrodor.socialvideodownloader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talrodor.socialvideodownloader.SplashActivityV3;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPrompt;
import com.talrodor.socialvideodownloader.transparent.TransparentDangerPrompt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

/**
 * The running service's notification, and a link copied in another app, downloaded or not
 * as the settings say; the service starts on boot.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRunningServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Writes the same settings the service reads, so tests flip the download switches through it.
     */
    private final AppPreference preference = new AppPreference(app);
    private final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    private LocalSite site;
    private ServiceController<BackgroundRunningService> service;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        service = Robolectric.buildService(BackgroundRunningService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        service.destroy();
        EventBus.getDefault().removeAllStickyEvents();
        site.close();
    }

    @Test
    public void copiedLinkIsSavedAndThePromptOpens() throws Exception {
        // The foreground notification's tap opens the splash screen with the default-notification
        // extra set.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivityV3.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra(AppUtils.onDefaultNotificationSetting, false));

        // With downloading allowed and auto download on, copying a local Instagram post link
        // downloads its video and opens the completion prompt.
        preference.setdisableDownload(false);
        preference.setKeyAutoDownload(true);
        copy(site.base + "/instagram.com/p/video/");

        // The download runs off the main thread, so the test polls until an activity start is
        // recorded.
        LocalSite.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        File file = site.newGalleryFiles().get(0);
        assertTrue(file.getName().endsWith(AppUtils.INSTA_MP4));
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivityShowPrompt.class.getName(), prompt.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), prompt.getStringExtra(AppUtils.MP4_PATH_FILE));
        // The prompt points at the saved file and carries
        // FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT as false.
        assertFalse(prompt.getBooleanExtra(AppUtils.FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT, true));
    }

    @Test
    public void switchesAndTheCopiedTextDecide() throws Exception {
        String link = site.base + "/facebook.com/watch/video";
        // Disable-download is on until it is switched off.
        copy(link);
        // On a fresh preference a supported link only opens TransparentDangerPrompt.
        assertEquals(TransparentDangerPrompt.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        preference.setdisableDownload(false);
        preference.setKeyAutoDownload(false);
        // Each copy from here must do nothing: a link with auto download off, text that is not a
        // link, and a link copied after the service was destroyed.
        copy(link);
        preference.setKeyAutoDownload(true);
        copy("just some words");
        service.destroy();
        copy(link);

        // Half a second plus an idle gives any stray background download time to show up before
        // the test checks that nothing started, no toast appeared and no file was written.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(Collections.emptyList(), site.newGalleryFiles());
    }

    @Test
    public void bootStartsTheService() {
        // The boot broadcast goes to the app's receiver, which must start the service.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BackgroundRunningService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Replacing the primary clip notifies clipboard listeners; idling delivers that before the
     * caller goes on.
     */
    private void copy(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
