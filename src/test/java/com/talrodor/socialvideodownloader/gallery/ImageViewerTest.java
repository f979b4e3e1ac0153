/*
 * Makes one gallery image, 800insta.jpg, with the folder tracked so cleanUp removes whatever the
 * test adds, and opens EditImageActivity on it through getNewIntent. Helpers tap a button and
 * advance the clock a second for its animation, send Back as a key event, answer the latest
 * dialog, list gallery files other than the original, and read the stream Uri of the last chooser.
 * Checks cover the rotation shown on the view, copies written to the folder, sticky SimpleEvent
 * ids and whether the activity finishes.
 */
package com.talrodor.socialvideodownloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * EditImageActivity, as the gallery opens it, rotates, shares and deletes an image, and on
 * Back after a rotation keeps or drops the rotated copy in the gallery folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    private File image;
    private EditImageActivity activity;

    @Before
    public void setUp() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Folders.track(Folders.GALLERY);
        // Minute 8 after the fixed base time.
        image = Folders.make("800insta.jpg", 8);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        Folders.cleanUp();
    }

    private void open() {
        Intent intent = EditImageActivity.getNewIntent(RuntimeEnvironment.getApplication(), false, image.getPath());
        activity = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
    }

    /** Taps a button and lets its press animation end, when its action runs. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        // idleFor moves the looper clock a second forward, so delayed posts run too, not only
        // pending ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void back() {
        // Only the key-down event is sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Folders.idle();
    }

    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Folders.idle();
    }

    /** The gallery files other than the made-up image. */
    private static List<String> copies() {
        // remove takes the String, so it drops by value rather than by index.
        List<String> names = new ArrayList<>(Arrays.asList(Folders.GALLERY.list()));
        names.remove("800insta.jpg");
        return names;
    }

    private Uri shared() {
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void backAfterARotationSavesACopyAndKeepsOrDropsIt() {
        open();
        // One rotation turns the shown view by 90 degrees.
        tap(R.id.rotate_button);
        assertEquals(90f, activity.findViewById(R.id.edit_image).getRotation(), 0f);
        // Back after a rotation writes one non-empty copy ending in insta.jpg before its dialog is
        // answered.
        back();
        assertEquals(1, copies().size());
        File kept = new File(Folders.GALLERY, copies().get(0));
        assertTrue(kept.getName().endsWith("insta.jpg") && kept.length() > 0);
        // The negative answer keeps that copy, leaves a sticky event with id 123123 and finishes.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(123123, EventBus.getDefault().getStickyEvent(SimpleEvent.class).getId());
        assertTrue(activity.isFinishing());

        open();
        tap(R.id.rotate_button);
        back();
        // A second rotation adds a second copy; the positive answer drops only the new one,
        // leaving the kept copy.
        assertEquals(2, copies().size());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(kept.getName()), copies());
        assertTrue(activity.isFinishing());

        open();
        // Without a rotation Back finishes at once and writes no copy.
        back();
        assertTrue(activity.isFinishing());
        assertEquals(1, copies().size());
    }

    @Test
    public void withoutWritePermissionBackAfterARotationAsksForItAndOffersNoCopy() {
        // Only write access is taken away; read stays granted from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        tap(R.id.rotate_button);
        back();
        assertEquals(new ArrayList<String>(), copies());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void sharesTheImageOrARotatedCopyAndDeletesIt() {
        open();
        // Before any rotation the share sends the original; after one it sends the copy, the only
        // other gallery file.
        tap(R.id.share_button);
        assertEquals(Folders.shared(image), shared());
        tap(R.id.rotate_button);
        tap(R.id.share_button);
        assertEquals(Folders.shared(new File(Folders.GALLERY, copies().get(0))), shared());

        tap(R.id.delete_button);
        // The positive answer removes the original, leaves a sticky event with id 17878 and
        // finishes.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(image.exists());
        assertEquals(17878, EventBus.getDefault().getStickyEvent(SimpleEvent.class).getId());
        assertTrue(activity.isFinishing());
    }
}
