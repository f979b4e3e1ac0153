/*
 * Robolectric tests for the two status viewers. The video viewer and the image viewer each open a
 * status chosen by index in the folders that StatusSaverTest fills. Each test clicks the viewer's
 * buttons and checks the results: files in SAVED and TEMP, the latest toast, dialog buttons, and
 * the intents the screen starts. The image viewer runs with the Choreographer paused, so its
 * stories advance only when the main looper's clock is idled. The two delete tests first add one
 * saved status and open it from the saved side.
 */
package com.talrodor.socialvideodownloader.status;

import static com.talrodor.socialvideodownloader.status.StatusSaverTest.RECENT;
import static com.talrodor.socialvideodownloader.status.StatusSaverTest.SAVED;
import static com.talrodor.socialvideodownloader.status.StatusSaverTest.TEMP;
import static com.talrodor.socialvideodownloader.status.StatusSaverTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.Folders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;

/**
 * A status opened from the recent tab, a video in StatusVideoActivity and an image
 * in StoryShowCaseActivity; save, share, post and, for a saved status, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest {

    /**
     * Expected date labels are built by formatting each file's own lastModified with this pattern,
     * so they match whatever time the file was given.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");

    @Before
    public void setUp() throws IOException {
        // prepare runs before fourRecent. The tests rely on recent index 0 being a.mp4 and index 1
        // being b.jpg, with c.mp4 and d.jpg following in that order.
        StatusSaverTest.prepare();
        StatusSaverTest.fourRecent();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failing ones too, so files written by one test do not
        // leak into the next.
        StatusSaverTest.cleanUp();
    }

    /** Opens the story viewer from the intent, its frames (and so the stories' timing) following the clock. */
    private static StoryShowCaseActivity story(Intent intent) {
        // While the choreographer is paused, frames come only from advancing the looper clock, so
        // idleFor(5500) in a test moves the story timer by a known amount.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(StoryShowCaseActivity.class, intent).setup().get();
    }

    /** Lets a frame pass: the screen lays out, and the messages waiting behind that run. */
    private static void frame() {
        // A 100 ms step is enough here for the work queued by a dialog button to run before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String dateOf(File file) {
        return DATEFORMAT.format(file.lastModified());
    }

    @Test
    public void videoViewerSavesSharesAndPostsTheStatus() {
        File video = new File(RECENT, "a.mp4");
        ActivityController<StatusVideoActivity> controller =
                Robolectric.buildActivity(StatusVideoActivity.class, StatusSaverTest.openRecent(0)).setup();
        StatusVideoActivity activity = controller.get();
        assertEquals(dateOf(video), ((TextView) activity.findViewById(R.id.date)).getText().toString());
        // A status opened from the recent tab gets no delete button.
        assertEquals(View.GONE, activity.findViewById(R.id.delete_video).getVisibility());

        activity.findViewById(R.id.saved_video).performClick();
        // The save finishes its work and toast only after the looper is idled; 600 ms covers it
        // before the file check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(new File(SAVED, "a.mp4").exists());
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.saved_video).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A second save of the same name is refused. The trailing space is part of the expected
        // text.
        assertEquals("This video is already saved ", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the pager that openRecent built makes the saved tab reload. A count
        // of 1 shows the repeated click added no duplicate.
        StatusSaverTest.lastPager.pause().resume();
        assertEquals(1, StatusSaverTest.tab(StatusSaverTest.lastPager.get(), StatusSavedStory.class).adapterList.getCount());

        activity.findViewById(R.id.share_video).performClick();
        // Share starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The video is shared from a copy in TEMP, not from RECENT, and that copy must still exist
        // after the share.
        assertEquals(Folders.shared(new File(TEMP, "a.mp4")), shared);
        assertEquals("video/*", send.getType());
        assertTrue(new File(TEMP, "a.mp4").exists());

        activity.findViewById(R.id.set_status_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button of the post dialog queues the start; idle runs it so the WhatsApp
        // intent can be read.
        idle();
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", story.getPackage());
        // Posting reuses the same uri that share produced for the TEMP copy.
        assertEquals(shared, story.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", story.getType());

        controller.pause().stop().destroy();
        // Destroying the screen removes the whole TEMP folder along with the copy.
        assertFalse(TEMP.exists());
    }

    @Test
    public void savedVideoIsDeletedAfterConfirmation() throws IOException {
        // One saved status, which openSaved(0) then opens.
        File saved = StatusSaverTest.status(SAVED, "s.mp4", 1);
        StatusVideoActivity activity =
                Robolectric.buildActivity(StatusVideoActivity.class, StatusSaverTest.openSaved(0)).setup().get();
        // A saved status offers no save button.
        assertEquals(View.GONE, activity.findViewById(R.id.saved_video).getVisibility());

        activity.findViewById(R.id.delete_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(saved.exists());
        // After the confirmed delete the screen closes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageViewerMovesThroughTheStatusesAndSavesOne() {
        StoryShowCaseActivity activity = story(StatusSaverTest.openRecent(1));
        assertEquals(View.VISIBLE, activity.image.getVisibility());
        assertEquals(dateOf(new File(RECENT, "b.jpg")), activity.date.getText().toString());
        // isShown stays false for delete on a recent status.
        assertFalse(activity.fab_delete.isShown());

        activity.next.performClick();
        // next moves from b.jpg to c.mp4, which switches the screen to the video view.
        assertEquals(View.VISIBLE, activity.videoViews.getVisibility());
        assertEquals(dateOf(new File(RECENT, "c.mp4")), activity.date.getText().toString());
        activity.privious.performClick();
        assertEquals(View.VISIBLE, activity.image.getVisibility());
        // By itself after the story's time, and by a tap on the right or left half.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        // After 5.5 s of looper clock the viewer has moved from b.jpg to c.mp4 on its own, with no
        // click.
        assertEquals(dateOf(new File(RECENT, "c.mp4")), activity.date.getText().toString());
        activity.skip.performClick();
        // skip steps forward to d.jpg; the two reverse taps below go d.jpg to c.mp4 to b.jpg.
        assertEquals(dateOf(new File(RECENT, "d.jpg")), activity.date.getText().toString());
        activity.reverse.performClick();
        activity.reverse.performClick();
        assertEquals(dateOf(new File(RECENT, "b.jpg")), activity.date.getText().toString());

        activity.fab_save.performClick();
        // Unlike the video viewer, the image save is checked with no idling, so it completes
        // within the click.
        assertTrue(new File(SAVED, "b.jpg").exists());
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.btnsaved.getVisibility());
        activity.fab_save.performClick();
        assertEquals("This status is already saved", ShadowToast.getTextOfLatestToast());

        activity.fab_share.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The image is shared straight from RECENT with no TEMP copy, unlike the video.
        assertEquals(Folders.shared(new File(RECENT, "b.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());
        // This viewer builds an androidx AlertDialog, so the cast differs from the video viewer's
        // android.app dialog.
        activity.fab_story.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frame();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());

        // The home icon closes the viewer.
        activity.home_icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedImageIsDeletedOnlyAfterConfirmation() throws IOException {
        File saved = StatusSaverTest.status(SAVED, "s.jpg", 1);
        StoryShowCaseActivity activity = story(StatusSaverTest.openSaved(0));
        // Opened from the saved side, save is hidden and delete is shown.
        assertFalse(activity.fab_save.isShown());
        assertTrue(activity.fab_delete.isShown());

        // Cancelling the first confirmation must leave both the file and the screen as they were.
        activity.fab_delete.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        frame();
        assertTrue(saved.exists());
        assertFalse(activity.isFinishing());

        // Confirming the second time deletes the file and closes the screen.
        activity.fab_delete.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frame();
        assertFalse(saved.exists());
        assertTrue(activity.isFinishing());
    }
}
