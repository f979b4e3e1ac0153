/*
 * Robolectric tests that drive the splash, the home screen and the exit prompt by clicks, key
 * events and looper time, and check which screens they start. The next helper pops launches from
 * the shadow's queue one at a time, so an assertNull afterwards proves nothing else was started.
 * Delays are crossed by advancing the main looper's clock rather than by waiting. Preferences set
 * in a test are read back by later screens in the same test, while the EventBus default instance
 * outlives the test, so sticky events are cleared at the end.
 */
package com.talrodor.socialvideodownloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrodor.socialvideodownloader.ads.ExitAdsActivity;
import com.talrodor.socialvideodownloader.fragment.SettingFragment;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.launcher.MainActivityLauncher;
import com.talrodor.socialvideodownloader.pager.StatusViewPager;
import com.talrodor.socialvideodownloader.services.BackgroundRunningService;
import com.talrodor.socialvideodownloader.version1.LauncherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the home screen and the exit prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    /**
     * Pops the next started intent from the queue; null when none is pending, so each launch is
     * checked once.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The intents checked here are explicit, so their component names the target class.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * On the first run the splash waits for a tap, then passes both extras to LauncherActivity,
     * finishes, and clears the first-time flag.
     */
    @Test
    public void firstRunWaitsForTheTapAndHandsTheExtrasOn() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashActivityV3.class)
                .putExtra("trans flow setting key", true).putExtra("file uri", "/x/1fb.mp4");
        SplashActivityV3 splash = Robolectric.buildActivity(SplashActivityV3.class, start).setup().get();
        // Ten seconds of looper time, well past the five-second delay of later runs, shows that
        // the first run never forwards by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(next(splash));

        splash.findViewById(R.id.layoutStart).performClick();
        Intent launcher = next(splash);
        assertEquals(LauncherActivity.class.getName(), target(launcher));
        assertTrue(launcher.getBooleanExtra("trans flow setting key", false));
        assertEquals("/x/1fb.mp4", launcher.getStringExtra("file uri"));
        assertTrue(splash.isFinishing());
        assertFalse(new AppPreference(splash).isFirsttime());
    }

    @Test
    public void laterRunsForwardAfterFiveSeconds() {
        // Marks the app as already opened before the splash is built, so it takes the timed path.
        new AppPreference(RuntimeEnvironment.getApplication()).setFirstTime(false);
        SplashActivityV3 splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.layoutStart).getVisibility());
        // 4900 ms then 200 more gives 5100 ms, bracketing the 5000 ms delay: nothing before, one
        // launch after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LauncherActivity.class.getName(), target(next(splash)));
        // A second pop returns null, so the delay started the launcher only once.
        assertNull(next(splash));

        // Back before the delay ends closes the splash, and nothing opens after it.
        ActivityController<SplashActivityV3> closed = Robolectric.buildActivity(SplashActivityV3.class).setup();
        // Back followed by pause, stop and destroy, then six seconds of idling, checks that the
        // pending forward does not fire for a closed splash.
        closed.get().onBackPressed();
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(next(closed.get()));
    }

    @Test
    public void tilesOpenTheirScreensWithFilterAndEvent() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Creating the home screen also starts BackgroundRunningService.
        assertEquals(BackgroundRunningService.class.getName(),
                shadowOf(home.getApplication()).getNextStartedService().getComponent().getClassName());
        AppPreference preference = new AppPreference(home);
        // Parallel arrays: tile i sets filter i and current-open i+1, e.g. parent_four (i = 2)
        // gives "only_pinterest" and 3.
        int[] tiles = {R.id.parent_two, R.id.parent_three, R.id.parent_four, R.id.parent_five, R.id.parent_six};
        String[] filters = {"only_facebook", "only_instagram", "only_pinterest", "only_tumbler", "only_like"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(MainActivityLauncher.class.getName(), target(next(home)));
            assertEquals(filters[i], preference.getFilterName());
            assertEquals(i + 1, preference.getCurrentOpen());
            // The sticky SimpleEvent carries the same id as the current-open value.
            assertEquals(i + 1, EventBus.getDefault().getStickyEvent(SimpleEvent.class).getId());
        }
        home.findViewById(R.id.parent_one).performClick();
        assertEquals(StatusViewPager.class.getName(), target(next(home)));
        home.findViewById(R.id.setting).performClick();
        assertEquals(SettingFragment.class.getName(), target(next(home)));
        // The default EventBus persists across tests, so the sticky event is removed to keep it
        // from reaching later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void aDeniedStoragePermissionIsAskedForAgain() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The home screen asks for storage permission on creation with request code 186.
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        String[] asked = first.requestedPermissions;
        assertEquals(186, first.requestCode);
        // Reporting a denial makes the screen show a dialog whose positive button asks again.
        home.onRequestPermissionsResult(186, asked, new int[]{PackageManager.PERMISSION_DENIED});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second request asks for the same permissions, so identity, not content, shows it is
        // a new one.
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void backOpensTheExitPromptWhoseButtonsWork() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Back on the home screen starts ExitAdsActivity instead of finishing the launcher.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent exit = next(home);
        assertEquals(ExitAdsActivity.class.getName(), target(exit));
        assertFalse(home.isFinishing());

        // Each button finishes the prompt, so every button gets a fresh prompt built from the same
        // intent.
        ExitAdsActivity prompt = Robolectric.buildActivity(ExitAdsActivity.class, exit).setup().get();
        assertTrue(((TextView) prompt.findViewById(R.id.txt_exit)).getText().toString()
                .contains(prompt.getString(R.string.app_name)));
        prompt.findViewById(R.id.rate_us_exit_prompt).performClick();
        Intent rate = next(prompt);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link ends with "id=" plus the app's package name.
        assertTrue(rate.getDataString().endsWith("id=" + prompt.getPackageName()));
        assertTrue(prompt.isFinishing());

        prompt = Robolectric.buildActivity(ExitAdsActivity.class, exit).setup().get();
        prompt.findViewById(R.id.more_apps_exit_prompt).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(prompt).getAction());

        prompt = Robolectric.buildActivity(ExitAdsActivity.class, exit).setup().get();
        prompt.findViewById(R.id.close_exit_prompt).performClick();
        assertTrue(prompt.isFinishing());

        prompt = Robolectric.buildActivity(ExitAdsActivity.class, exit).setup().get();
        prompt.findViewById(R.id.exit_exit_prompt).performClick();
        assertTrue(prompt.isFinishing());
    }
}
