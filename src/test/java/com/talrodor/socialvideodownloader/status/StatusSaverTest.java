/*
 * Drives StatusViewPager under Robolectric with real files in the recent, saved and temp status
 * folders. The static helpers are package-visible: prepare records which folders a test will
 * create and replaces the EventBus, status writes a file of a chosen age and records it, and
 * cleanUp removes those files, their copies and then the folders. startPager grants storage
 * permissions and launches the pager. tab, row and showSaved reach the fragments and grid rows so
 * tests tap them as a user would. Each test runs prepare before and cleanUp after, so files never
 * carry over.
 */
package com.talrodor.socialvideodownloader.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.Folders;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.pager.StatusViewPager;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The status saver's "Recent Status" and "Saved Status" tabs, opening a status, and the
 * saved tab's selection mode with StatusViewPager's delete/share bar.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * The folder whose files the recent tab lists.
     */
    static final File RECENT = new File(AppUtils.WHATSAPP_STATUS_DIR);
    static final File SAVED = StatusSavedStory.getSavedFolder();

    /**
     * A folder beside the saved folder; cleanUp deletes same-named files from it too.
     */
    static final File TEMP = new File(SAVED.getParentFile(), ".WhatsApp story temp Talrodor");
    /** The files and the folders that a test made, to remove afterwards. */
    private static final List<File> made = new ArrayList<>();

    /** Remembers the folders of folder's path that do not exist yet. */
    static void track(File folder) {
        // Walks up from folder while each level is missing, so only levels the test will create
        // get removed; e.g. for a/b/c where only a exists, c and b are recorded.
        for (File f = folder; !f.exists(); f = f.getParentFile()) {
            made.add(f);
        }
    }

    /**
     * Remembers the status folders to remove, and starts a new EventBus: the screens of earlier
     * tests stay registered with the old one and would take (and reset) the sticky events first.
     */
    static void prepare() {
        track(RECENT);
        track(TEMP);
        track(SAVED);
        // Clearing the static instance makes the next getDefault build a fresh bus.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Creates name in folder with the given age. */
    static File status(File folder, String name, long minutesAgo) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        // minutesAgo times 60,000 ms; e.g. 3 dates the file three minutes back, which sets its
        // place in the newest-first list.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60000);
        made.add(file);
        return file;
    }

    /** Deletes the made files with the copies saved or shared from them, then the made folders. */
    static void cleanUp() {
        // Longest path first, so files go before their folders and inner folders before outer
        // ones, since File.delete does not remove a folder that still has entries.
        made.sort((a, b) -> b.getPath().length() - a.getPath().length());
        for (File f : made) {
            // Deleting by name also covers a made file that itself lives in SAVED; delete on a
            // missing file just returns false.
            new File(SAVED, f.getName()).delete();
            new File(TEMP, f.getName()).delete();
            f.delete();
        }
        made.clear();
    }

    /** Four recent statuses, newest first: a.mp4, b.jpg, c.mp4, d.jpg. */
    static void fourRecent() throws IOException {
        status(RECENT, "a.mp4", 1);
        status(RECENT, "b.jpg", 2);
        status(RECENT, "c.mp4", 3);
        status(RECENT, "d.jpg", 4);
    }

    /** Starts StatusViewPager as the home screen's status tile does. */
    static ActivityController<StatusViewPager> startPager() {
        // Granted before launch so the pager starts with storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<StatusViewPager> controller = Robolectric.buildActivity(StatusViewPager.class,
                new Intent(RuntimeEnvironment.getApplication(), StatusViewPager.class)).setup();
        // Idles so the tabs' first loading has delivered its results before the caller asserts.
        idle();
        return controller;
    }

    static <T extends Fragment> T tab(Activity pager, Class<T> type) {
        // Searches the fragments the pager's fragment manager holds; fails the test if that tab
        // has not been created.
        for (Fragment f : ((StatusViewPager) pager).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The row view of the tab's grid at position, as the grid shows it. */
    static View row(Fragment tab, int position) {
        idle();
        GridView grid = tab.getView().findViewById(R.id.status_grid);
        // Grid children cover only the visible rows, so the position is offset by the first
        // visible one; e.g. position 3 with first visible 2 is child 1.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /** The status screen of the last openRecent. */
    static ActivityController<StatusViewPager> lastPager;

    /** Taps the row of the recent tab and returns the intent it sent. */
    static Intent openRecent(int position) {
        lastPager = startPager();
        StatusViewPager pager = lastPager.get();
        row(tab(pager, StatusLauncherNew.class), position).performClick();
        return shadowOf(pager).getNextStartedActivity();
    }

    /** Selects the "Saved Status" tab. */
    static StatusSavedStory showSaved(StatusViewPager pager) {
        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(1);
        return tab(pager, StatusSavedStory.class);
    }

    /** Taps the row of the saved tab and returns the intent it sent. */
    static Intent openSaved(int position) {
        StatusViewPager pager = startPager().get();
        row(showSaved(pager), position).performClick();
        return shadowOf(pager).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        prepare();
    }

    @After
    public void tearDown() {
        cleanUp();
    }

    @Test
    public void recentTabListsStatusesAndOpensThem() throws IOException {
        fourRecent();
        ActivityController<StatusViewPager> controller = startPager();
        StatusViewPager pager = controller.get();
        StatusLauncherNew recent = tab(pager, StatusLauncherNew.class);

        // All four recent statuses are listed and the empty text is hidden.
        assertEquals(4, recent.adapterList.getCount());
        assertEquals(View.GONE, recent.getView().findViewById(R.id.status_empty).getVisibility());

        row(recent, 0).performClick();
        Intent video = shadowOf(pager).getNextStartedActivity();
        assertEquals(StatusVideoActivity.class.getName(), video.getComponent().getClassName());
        // A video opens StatusVideoActivity with its path, boolean_videogallery false, and its
        // time as the string of lastModified.
        assertEquals(new File(RECENT, "a.mp4").getPath(), video.getStringExtra("video"));
        assertFalse(video.getBooleanExtra("boolean_videogallery", true));
        assertEquals(Long.toString(new File(RECENT, "a.mp4").lastModified()), video.getStringExtra("timedate"));

        row(recent, 1).performClick();
        Intent image = shadowOf(pager).getNextStartedActivity();
        assertEquals(StoryShowCaseActivity.class.getName(), image.getComponent().getClassName());
        // An image opens the showcase at its own position 1 with the list of all four statuses.
        assertEquals(1, image.getIntExtra(StoryShowCaseActivity.EXTRA_POSITION, -1));
        assertEquals(4, image.getStringArrayListExtra(StoryShowCaseActivity.EXTRA_LIST).size());
    }

    @Test
    public void savedTabSelectsAndDeletesTheCheckedStatuses() throws IOException {
        File one = status(SAVED, "one.jpg", 1);
        File two = status(SAVED, "two.mp4", 2);
        File three = status(SAVED, "three.jpg", 3);
        StatusViewPager pager = startPager().get();
        StatusSavedStory saved = showSaved(pager);
        assertEquals(3, saved.adapterList.getCount());

        // The long press starts selection: the delete/share bar appears and the other rows show
        // their check too.
        row(saved, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, pager.findViewById(R.id.long_del_share).getVisibility());
        View second = row(saved, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.status_check).getVisibility());
        second.performClick();
        // In selection mode a tap selects instead of opening.
        assertNull(shadowOf(pager).getNextStartedActivity());

        // Confirming delete removes the long-pressed one and the tapped two, leaves three, and
        // ends selection with the bar and checks hidden.
        pager.findViewById(R.id.delete_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(one.exists());
        assertFalse(two.exists());
        assertTrue(three.exists());
        assertEquals(1, saved.adapterList.getCount());
        assertEquals(View.GONE, pager.findViewById(R.id.long_del_share).getVisibility());
        assertEquals(View.GONE, row(saved, 0).findViewById(R.id.status_check).getVisibility());
    }

    @Test
    public void shareSendsOnlyTheCheckedStatusesInOneChooser() throws IOException {
        status(SAVED, "one.jpg", 1);
        File two = status(SAVED, "two.mp4", 2);
        File three = status(SAVED, "three.jpg", 3);
        StatusViewPager pager = startPager().get();
        StatusSavedStory saved = showSaved(pager);

        row(saved, 0).performLongClick();
        row(saved, 1).performClick();
        // Tapping a row's check box selects it as tapping the row does.
        row(saved, 2).findViewById(R.id.status_check).performClick();
        // A second tap on the long-pressed one unselects it.
        row(saved, 0).performClick();
        pager.findViewById(R.id.share_video).performClick();

        Intent chooser = shadowOf(pager).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The two remaining selections go in one ACTION_SEND_MULTIPLE in list order, and sharing
        // ends selection.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals(Folders.shared(two), uris.get(0));
        assertEquals(Folders.shared(three), uris.get(1));
        assertEquals(View.GONE, pager.findViewById(R.id.long_del_share).getVisibility());
    }

    @Test
    public void backLeavesSelectionFirstThenCloses() throws IOException {
        status(SAVED, "one.jpg", 1);
        // Recreated first, as on a rotation: the screen works on the pages the pager restored.
        StatusViewPager pager = startPager().recreate().get();
        StatusSavedStory saved = showSaved(pager);
        row(saved, 0).performLongClick();
        idle();

        // The first Back only leaves selection, after which a tap opens the status again.
        pager.onBackPressed();
        assertEquals(View.GONE, pager.findViewById(R.id.long_del_share).getVisibility());
        assertFalse(pager.isFinishing());
        row(saved, 0).performClick();
        assertEquals(StoryShowCaseActivity.class.getName(),
                shadowOf(pager).getNextStartedActivity().getComponent().getClassName());

        pager.onBackPressed();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void emptyFoldersShowTheNoStatusTextAndRecentHasNoSelection() throws IOException {
        ActivityController<StatusViewPager> controller = startPager();
        StatusViewPager pager = controller.get();
        StatusLauncherNew recent = tab(pager, StatusLauncherNew.class);
        assertEquals(View.VISIBLE, recent.getView().findViewById(R.id.status_empty).getVisibility());
        assertEquals(View.VISIBLE, tab(pager, StatusSavedStory.class).getView()
                .findViewById(R.id.status_empty).getVisibility());

        status(RECENT, "a.jpg", 1);
        // Pausing and resuming reloads the folders, so the new status replaces the empty text.
        controller.pause().resume();
        assertEquals(View.GONE, recent.getView().findViewById(R.id.status_empty).getVisibility());
        // A long press in the recent tab is not handled and shows no bar.
        assertFalse(row(recent, 0).performLongClick());
        idle();
        assertEquals(View.GONE, pager.findViewById(R.id.long_del_share).getVisibility());
    }
}
