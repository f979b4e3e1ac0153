/*
 * Opens GalleryViewPager over a folder on external storage holding one file named as the Tumblr
 * screen names a video and one image, checks the two tab titles, and taps each file in its tab's
 * grid. tap walks the grid adapter's rows by shown name, asserts the other tab's file is absent,
 * clicks the matching row and returns the intent the pager started. The test then builds the
 * started VideoActivity or EditImageActivity and expects it not to finish at once. setUp notes
 * whether the folder existed, so tearDown removes only what the test added.
 */
package com.talrodor.socialvideodownloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.socialvideodownloader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The downloads pager over the Tumblr screen's folder holding one video, named as that screen
 * names it, and one image.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryViewPagerTest {

    /**
     * Resolved through Environment, so it follows the storage root Robolectric reports.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Talrodor Video Downloader");
    private boolean folderExisted;
    private File video;
    private File image;

    @Before
    public void setUp() throws IOException {
        // Read before mkdirs, so tearDown removes the folder only when this test created it.
        folderExisted = folder.isDirectory();
        folder.mkdirs();
        video = write("1700000000001mp4.gif");
        image = write("1700000000002tum.jpg");
    }

    @After
    public void tearDown() {
        video.delete();
        image.delete();
        if (!folderExisted) {
            folder.delete();
        }
    }

    @Test
    public void videoTabOpensVideoAndImageTabOpensImage() {
        GalleryViewPager pager = Robolectric.buildActivity(GalleryViewPager.class).setup().get();
        TabLayout tabs = pager.findViewById(R.id.tabs);
        assertEquals("Video", tabs.getTabAt(0).getText().toString());
        assertEquals("Image", tabs.getTabAt(1).getText().toString());

        Intent play = tap(pager, R.id.own_gallary_grid, video, image);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("video"));
        // Building the player from the sent intent checks it accepts that path without finishing.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertFalse(player.isFinishing());

        // Select then idle, so the pager reaches item 1 before the image grid is searched.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
        Intent view = tap(pager, R.id.saved_image_all_grid, image, video);
        assertEquals(EditImageActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(image.getPath(), view.getStringExtra("edit_image"));
        assertFalse(Robolectric.buildActivity(EditImageActivity.class, view).setup().get().isFinishing());
    }

    /** Finds the row of shown, checks that hidden has none, taps the row; returns the intent sent. */
    private static Intent tap(GalleryViewPager pager, int gridId, File shown, File hidden) {
        GridView grid = pager.findViewById(gridId);
        // If several rows show the name, the last one wins.
        int row = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each row view is built fresh, with no view to reuse, just to read its name label.
            String name = ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.gallery_pager_item_name)).getText().toString();
            assertFalse(name.equals(hidden.getName()));
            if (name.equals(shown.getName())) {
                row = i;
            }
        }
        // The row index serves as both position and id for the click.
        grid.performItemClick(grid.getAdapter().getView(row, null, grid), row, row);
        return shadowOf(pager).getNextStartedActivity();
    }

    private File write(String name) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }
}
