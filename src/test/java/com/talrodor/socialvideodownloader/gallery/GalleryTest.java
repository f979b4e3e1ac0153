/*
 * Drives the Saved tab end to end. setUp grants storage access, goes offline, makes AsyncTask work
 * run inline and writes five gallery files whose minutes order them newest first as 200fb,
 * 500like, 300insta, 400pin, 100fb. openSaved starts LauncherActivity, taps a tile, follows the
 * started intents to MainActivityLauncher, moves the pager to item 1 and keeps the HomeFragment's
 * view in home, which every helper after it reads. Tests act through grid rows, filter and
 * three-dot popups and the selection bar, then check the adapter list, the count line, files on
 * disk and started intents. tearDown shuts every built activity, clears sticky EventBus events and
 * restores the gallery folder.
 */
package com.talrodor.socialvideodownloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.fragment.HomeFragment;
import com.talrodor.socialvideodownloader.launcher.MainActivityLauncher;
import com.talrodor.socialvideodownloader.version1.LauncherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "Saved" tab (HomeFragment) of the downloader screen over made-up files of the gallery
 * folder; sections, filters, opening an item, the three-dot menu and selection mode.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Every controller built, so tearDown can take each one through pause, stop and destroy.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MainActivityLauncher screen;
    private View home;

    @Before
    public void setUp() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, so the screens can both list and delete gallery
        // files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Offline, so the list holds no ad rows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // AsyncTask background work runs at once on the calling thread, so a reload finishes
        // inside the click that starts it; one test swaps this out and puts it back.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Tracked before any file is made, so cleanUp knows which names, or whether the folder
        // itself, came from this test.
        Folders.track(Folders.GALLERY);
        // Minutes give modified order: 200fb (5), 500like (4), 300insta (3), 400pin (2), 100fb
        // (1), newest first.
        Folders.make("100fb.mp4", 1);
        Folders.make("200fb.mp4", 5);
        Folders.make("300insta.jpg", 3);
        Folders.make("400pin.jpg", 2);
        Folders.make("500like.mp4", 4);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // EventBus.getDefault is shared across the process, so sticky events a screen posted would
        // otherwise reach the next test.
        EventBus.getDefault().removeAllStickyEvents();
        // Removes only the names added since track, or the whole folder when it did not exist
        // before.
        Folders.cleanUp();
    }

    /** Taps a home-screen tile and opens the "Saved" tab of the downloader screen it starts. */
    private void openSaved(int tile) {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        controllers.add(launcher);
        // The tile click may start more than one activity, so the loop drops queued intents until
        // it reaches the one for MainActivityLauncher.
        launcher.get().findViewById(tile).performClick();
        Intent next;
        do {
            next = shadowOf(launcher.get()).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(MainActivityLauncher.class.getName()));
        // Built from that intent, so the screen gets the tile's extras, which choose the section
        // listed (parent_two lists the fb files).
        ActivityController<MainActivityLauncher> controller = Robolectric.buildActivity(MainActivityLauncher.class, next).setup();
        controllers.add(controller);
        screen = controller.get();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        // Lets the page change and the fragment's load settle on the main looper before its view
        // is read.
        Folders.idle();
        // If several HomeFragments are attached, the last one listed supplies home.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = fragment.getView();
            }
        }
    }

    /**
     * The adapter's mGalleryList and boolarray fields are read directly by the assertions.
     */
    private GalleryAdapter adapter() {
        return (GalleryAdapter) ((GridView) home.findViewById(R.id.gridview)).getAdapter();
    }

    /** The listed file names in order, then the count line. */
    private String listing() {
        List<String> names = new ArrayList<>();
        for (MediaData data : adapter().mGalleryList) {
            names.add(new File(data.getPath()).getName());
        }
        // For example "[200fb.mp4, 100fb.mp4] Total : 2": List.toString followed by the text of
        // the count view.
        return names + " " + ((TextView) home.findViewById(R.id.total_count)).getText();
    }

    private void filter(int menuId) {
        // Opens the filter popup; choose then reaches it as the latest popup menu shown.
        home.findViewById(R.id.linear_filter).performClick();
        choose(menuId);
    }

    private void choose(int menuId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the item listener directly rather than tapping a menu view; the idle after it lets
        // the reload post its result.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuId));
        Folders.idle();
    }

    /** A view of the grid's row at position. */
    private View row(int position, int id) {
        // Idle first so the grid lays out current rows; getChildAt takes an index relative to the
        // first visible row, so position has to be on screen.
        Folders.idle();
        GridView grid = home.findViewById(R.id.gridview);
        return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(id);
    }

    private void answerYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Folders.idle();
    }

    private Intent nextShared() {
        // Share actions wrap the send intent in a chooser; this checks the chooser and returns the
        // wrapped intent.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static Uri uri(String name) {
        return Folders.shared(new File(Folders.GALLERY, name));
    }

    @Test
    public void aSectionFromTheHomeScreenListsItsFilesAndOpensThem() {
        // The parent_two tile lists only the fb files, newest first.
        openSaved(R.id.parent_two);
        assertEquals("[200fb.mp4, 100fb.mp4] Total : 2", listing());

        // Row 0 is 200fb.mp4, so its tap is expected to open VideoActivity with the path under
        // "video" and boolean_videogallery set.
        row(0, R.id.img_rel).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(new File(Folders.GALLERY, "200fb.mp4").getPath(), video.getStringExtra("video"));
        assertTrue(video.getBooleanExtra("boolean_videogallery", false));

        // Under the image filter row 0 is 300insta.jpg, which opens EditImageActivity with its
        // path under "edit_image".
        filter(R.id.action_only_image);
        row(0, R.id.img_rel).performClick();
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(new File(Folders.GALLERY, "300insta.jpg").getPath(), image.getStringExtra("edit_image"));
    }

    @Test
    public void eachFilterListsJustItsFilesNewestFirst() {
        // The parent_five section lists none of the made-up files, so the no-data view shows with
        // its paste hint.
        openSaved(R.id.parent_five);
        View noData = home.findViewById(R.id.txt_nodata_subtext);
        assertEquals("[] Total : 0", listing());
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertTrue(((TextView) ((ViewGroup) noData).getChildAt(0)).getText().toString().contains("Paste Link in the url box"));

        // ids and listings pair by index; each filter replaces the one before rather than
        // narrowing it, and the tumblr filter finds no file here.
        int[] ids = {R.id.action_all, R.id.action_only_videos, R.id.action_only_image, R.id.action_only_from_facebook,
                R.id.action_only_from_insta, R.id.action_only_from_pin, R.id.action_only_from_tumblr, R.id.action_only_from_like};
        String[] listings = {
                "[200fb.mp4, 500like.mp4, 300insta.jpg, 400pin.jpg, 100fb.mp4] Total : 5",
                "[200fb.mp4, 500like.mp4, 100fb.mp4] Total : 3",
                "[300insta.jpg, 400pin.jpg] Total : 2",
                "[200fb.mp4, 100fb.mp4] Total : 2",
                "[300insta.jpg] Total : 1",
                "[400pin.jpg] Total : 1",
                "[] Total : 0",
                "[500like.mp4] Total : 1"};
        for (int i = 0; i < ids.length; i++) {
            filter(ids[i]);
            assertEquals(listings[i], listing());
            // The filter bar stays, so another filter can still be chosen.
            assertEquals(View.VISIBLE, home.findViewById(R.id.linear_filter).getVisibility());
            // The no-data view shows exactly when the listing is empty.
            assertEquals(listings[i].startsWith("[]") ? View.VISIBLE : View.GONE, noData.getVisibility());
        }
    }

    @Test
    public void threeDotMenuSharesOrDeletesOneFile() {
        openSaved(R.id.parent_two);
        row(1, R.id.three_dot_image).performClick();
        choose(R.id.action_share);
        Intent send = nextShared();
        assertEquals(uri("100fb.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Row 0 is 200fb.mp4; the menu delete asks first, then removes the file and reloads the
        // section.
        row(0, R.id.three_dot_image).performClick();
        choose(R.id.action_delete);
        answerYes();
        assertFalse(new File(Folders.GALLERY, "200fb.mp4").exists());
        assertEquals("[100fb.mp4] Total : 1", listing());
    }

    @Test
    public void selectionModeSharesOrDeletesTheSelectedFilesAndBackLeavesIt() {
        openSaved(R.id.parent_two);
        // The all filter lists all five, so row 2 is 300insta.jpg, row 3 is 400pin.jpg and row 4
        // is 100fb.mp4.
        filter(R.id.action_all);
        View bar = home.findViewById(R.id.long_del_share);
        // The long press shows the bar and checkboxes and hides the filter bar, but leaves row 2
        // unchecked; its checkbox click below selects it.
        row(2, R.id.img_rel).performLongClick();
        Folders.idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linear_filter).getVisibility());
        assertEquals(View.VISIBLE, row(2, R.id.checkbox).getVisibility());

        // A tap and the checkbox select; a second tap drops the selection again.
        row(0, R.id.img_rel).performClick();
        row(2, R.id.checkbox).performClick();
        row(3, R.id.img_rel).performClick();
        row(3, R.id.img_rel).performClick();
        assertEquals("[true, false, true, false, false]", Arrays.toString(adapter().boolarray));
        // boolarray and each item's isChcked flag must agree at every index.
        for (int i = 0; i < 5; i++) {
            assertEquals(adapter().boolarray[i], adapter().mGalleryList.get(i).isChcked);
        }
        assertTrue(((android.widget.CheckBox) row(0, R.id.checkbox)).isChecked());
        // While selecting, row taps start no activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        home.findViewById(R.id.share_video).performClick();
        Intent send = nextShared();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Expected order is 300insta then 200fb, the reverse of their order in the list.
        assertEquals(Arrays.asList(uri("300insta.jpg"), uri("200fb.mp4")),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // Back leaves selection mode without finishing the screen, so row taps open items again.
        screen.onBackPressed();
        Folders.idle();
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, row(0, R.id.checkbox).getVisibility());
        row(0, R.id.img_rel).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A new selection starts empty.
        row(0, R.id.img_rel).performLongClick();
        assertEquals("[false, false, false, false, false]", Arrays.toString(adapter().boolarray));
        // Rows 1 and 3 are 500like.mp4 and 400pin.jpg; deleting them also hands both paths to the
        // media scanner.
        row(1, R.id.img_rel).performClick();
        row(3, R.id.img_rel).performClick();
        home.findViewById(R.id.delete_video).performClick();
        answerYes();
        assertFalse(new File(Folders.GALLERY, "500like.mp4").exists());
        assertFalse(new File(Folders.GALLERY, "400pin.jpg").exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(
                new File(Folders.GALLERY, "500like.mp4").getPath(), new File(Folders.GALLERY, "400pin.jpg").getPath())));
        // The reload lists the section chosen on the home screen.
        assertEquals("[200fb.mp4, 100fb.mp4] Total : 2", listing());
        // The delete also leaves selection mode.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void deletingTheSelectionWhileAReloadRunsDeletesTheCheckedFile() {
        // Row 0 is 200fb.mp4 and row 1 is 100fb.mp4; the long press enters selection mode and the
        // tap checks 100fb.mp4.
        openSaved(R.id.parent_two);
        row(0, R.id.img_rel).performLongClick();
        row(1, R.id.img_rel).performClick();
        // Deleting the other file by its menu reloads the list; that load is still running when
        // the selection's delete is answered.
        List<Runnable> background = new ArrayList<>();
        // From here AsyncTask work is queued rather than run, so the reload after the menu delete
        // stays pending.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        row(0, R.id.three_dot_image).performClick();
        choose(R.id.action_delete);
        answerYes();
        home.findViewById(R.id.delete_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // remove(0) runs the earliest queued task, that reload; inline execution comes back so
        // later reloads finish at once.
        background.remove(0).run();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Folders.idle();
        // Both fb files must be gone, leaving the section empty.
        assertFalse(new File(Folders.GALLERY, "100fb.mp4").exists());
        assertEquals("[] Total : 0", listing());
    }

    @Test
    public void onlineAnAdRowStandsBetweenTheFilesAndShowsOneAdWhenRebound() {
        // A connected Wi-Fi network, so the list gets an ad row.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        openSaved(R.id.parent_two);
        // The ad row counts as an item whose path ends in "demo", placed between the two files and
        // counted in the total.
        assertEquals("[200fb.mp4, demo, 100fb.mp4] Total : 3", listing());
        // Binding position 1 twice, the second time reusing the same view, must still leave one
        // child in ads_layout.
        View ad = adapter().getView(1, null, (ViewGroup) home.findViewById(R.id.gridview));
        adapter().getView(1, ad, (ViewGroup) home.findViewById(R.id.gridview));
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ads_layout)).getChildCount());
    }
}
