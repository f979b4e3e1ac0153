/*
 * Runs VideoActivity under Robolectric against a real video file. setUp registers the gallery,
 * downloader and saved-story folders with Folders and makes the file. Each test calls open, which
 * builds the activity from VideoActivity.getNewIntent and binds the shadow player. The player is
 * driven by hand through the shadow's prepared and completion listeners. Dialog answers go through
 * answer, which calls Folders.idle so the chosen action has run before the assertions. tearDown
 * clears sticky EventBus events and the made files so no test sees another's state.
 */
package com.talrodor.socialvideodownloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.services.LocalSite;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/**
 * VideoActivity, as the gallery opens it, plays a saved video with its controls, shares it,
 * deletes it after asking, and (outside the gallery) saves it where the saved-status list reads.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoViewerTest {

    /**
     * The file every test opens, made again by Folders.make in setUp before each test.
     */
    private File video;
    private VideoActivity activity;
    private VideoView view;
    /**
     * Robolectric's shadow of the VideoView, used to fire its prepared and completion listeners by
     * hand and to read whether it is started or paused.
     */
    private ShadowVideoView player;

    @Before
    public void setUp() throws IOException {
        Folders.track(Folders.GALLERY, Folders.VIDEO_DOWNLOADER, Folders.SAVED_STORY);
        video = Folders.make("700fb.mp4", 7);
    }

    @After
    public void tearDown() {
        // The default EventBus is shared across tests, so a sticky event left here would be the
        // one a later test reads when it checks an id.
        EventBus.getDefault().removeAllStickyEvents();
        Folders.cleanUp();
    }

    /**
     * Builds the activity through its own intent factory so the extras match what a caller sends;
     * fromGallery decides which of the delete and save buttons is shown, as the two last tests
     * check. The last line confirms the player was given the file's path.
     */
    private void open(boolean fromGallery) {
        Intent intent = VideoActivity.getNewIntent(RuntimeEnvironment.getApplication(), fromGallery,
                Long.toString(video.lastModified()), video.getPath(), false);
        activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        view = activity.findViewById(R.id.vcv_video);
        player = shadowOf(view);
        assertEquals(video.getPath(), player.getVideoURIString());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the given button of the newest dialog, then calls Folders.idle so the caller checks
     * the outcome only after what the click started.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Folders.idle();
    }

    @Test
    public void playsWithWorkingControlsAndClosesAtItsEnd() {
        open(true);
        // Playback must not start before the player reports it is prepared.
        assertNotEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // 65,000 ms is 1 minute 5 seconds, so once prepared the total label must read 01:05.
        player.setDuration(65_000);
        player.getOnPreparedListener().onPrepared(null);
        Folders.idle();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals("01:05", text(R.id.vcv_txt_total));

        activity.findViewById(R.id.vcv_img_play).performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        activity.findViewById(R.id.vcv_img_play).performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        SeekBar seekBar = activity.findViewById(R.id.vcv_seekbar);
        // A drag by the user to 30,000 ms seeks the player there, and the elapsed label shows
        // 00:30.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30_000, true);
        assertEquals(30_000, view.getCurrentPosition());
        assertEquals("00:30", text(R.id.vcv_txt_elapsed));
        // After one second of main-looper time the seek bar's progress follows the player position
        // of 30,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(30_000, seekBar.getProgress());

        // The fullscreen button toggles the requested orientation, landscape on the first tap and
        // portrait on the second.
        activity.findViewById(R.id.vcv_img_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.findViewById(R.id.vcv_img_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        assertFalse(activity.isFinishing());
        // Reaching the end of the video finishes the activity.
        player.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharesTheFileAndDeletesItAfterAsking() {
        open(true);
        // Opened from the gallery, the save button is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.saved_video).getVisibility());
        activity.findViewById(R.id.share_video).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Folders.shared(video), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", send.getType());

        activity.findViewById(R.id.delete_video).performClick();
        // Tapping delete pauses playback while the dialog asks; declining resumes it and keeps the
        // file.
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(video.exists());

        activity.findViewById(R.id.delete_video).performClick();
        // Confirming deletes the file, leaves a sticky SimpleEvent with id 17878, and finishes the
        // viewer.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(video.exists());
        assertEquals(17878, EventBus.getDefault().getStickyEvent(SimpleEvent.class).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savesIntoTheFolderOfTheSavedStatusList() throws InterruptedException {
        open(false);
        // Opened outside the gallery, the delete button is hidden and save is offered instead.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.delete_video).getVisibility());
        activity.findViewById(R.id.saved_video).performClick();
        // After 600 ms of looper time the test waits for the "Saved Video" toast; by then the copy
        // must be in SAVED_STORY under the same name and the sticky event id must be 15555.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LocalSite.waitFor(() -> "Saved Video".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Folders.SAVED_STORY, video.getName()).exists());
        assertEquals(15555, EventBus.getDefault().getStickyEvent(SimpleEvent.class).getId());
    }
}
