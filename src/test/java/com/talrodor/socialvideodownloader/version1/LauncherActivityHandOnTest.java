/*
 * Follows an intent from the service's notification or the completion prompt through the splash,
 * the home screen and the downloader screen, then checks what the downloader screen starts.
 * throughHome starts each screen from the intent the previous one put on the application's queue
 * of started activities. Every controller it builds is kept in started, and tearDown destroys them
 * and clears sticky EventBus events so nothing reaches the next test.
 */
package com.talrodor.socialvideodownloader.version1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.SplashActivityV3;
import com.talrodor.socialvideodownloader.fragment.SettingFragment;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.gallery.VideoActivity;
import com.talrodor.socialvideodownloader.launcher.MainActivityLauncher;
import com.talrodor.socialvideodownloader.services.BackgroundRunningService;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPrompt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The extras of the completion prompts and of the service's notification go through the splash
 * and the home screen to the downloader screen, whose HomeFragment acts on them.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityHandOnTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every screen throughHome started, in order, for tearDown to destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void notificationTapLeadsToTheSettings() {
        // Starting the service posts its foreground notification; the intent saved in that
        // notification's content intent is what a tap would send.
        BackgroundRunningService service = Robolectric.buildService(BackgroundRunningService.class).create().startCommand(0, 1).get();
        Intent tap = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();

        assertEquals(SettingFragment.class.getName(), throughHome(tap).getComponent().getClassName());
    }

    @Test
    public void promptPlayLeadsToTheVideo() {
        // Each flag extra carries its own key as its value. The path and date are the data the
        // prompt hands on toward the video screen.
        Intent promptIntent = new Intent(app, TransparentActivityShowPrompt.class)
                .putExtra(AppUtils.DOWNLOADED_WITH_MP4, AppUtils.DOWNLOADED_WITH_MP4)
                .putExtra(AppUtils.DOWNLOADED_WITH_MP4_BTN, AppUtils.DOWNLOADED_WITH_MP4_BTN)
                .putExtra(AppUtils.MP4_PATH_FILE, "/storage/emulated/0/Example Clip Saver/1fb.mp4")
                .putExtra(AppUtils.MP4_PATH_FILE_DATE, "1");
        Activity prompt = Robolectric.buildActivity(TransparentActivityShowPrompt.class, promptIntent).setup().get();
        prompt.findViewById(R.id.downloading_complete_click_btn).performClick();

        // The prompt button starts the splash, read here from the application's queue.
        Intent video = throughHome(shadowOf(app).getNextStartedActivity());
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The file path reaches VideoActivity under the "video" extra.
        assertEquals("/storage/emulated/0/Example Clip Saver/1fb.mp4", video.getStringExtra("video"));

        // A recreated downloader screen (a rotation) does not open the video again.
        started.get(started.size() - 1).recreate();
        // Drains every intent started after the recreate; none may target the video screen again.
        for (Intent again; (again = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(video.getComponent(), again.getComponent());
        }
    }

    /**
     * Starts the splash from the intent, taps start, then the home screen and the downloader
     * screen from the intents they send; returns what the downloader screen starts.
     */
    private Intent throughHome(Intent splashIntent) {
        // Both the notification and the prompt must aim at the splash first.
        assertEquals(SplashActivityV3.class.getName(), splashIntent.getComponent().getClassName());
        Activity splash = start(SplashActivityV3.class, splashIntent);
        splash.findViewById(R.id.layoutStart).performClick();
        // next skips any other intents queued before the wanted screen.
        start(LauncherActivity.class, next(LauncherActivity.class));
        start(MainActivityLauncher.class, next(MainActivityLauncher.class));
        // The last intent is the one the downloader screen started from the extras it received.
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
            // Fails with the screen's name if the queue runs out before that screen is started.
            assertNotNull("not started: " + type.getSimpleName(), intent);
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }
}
