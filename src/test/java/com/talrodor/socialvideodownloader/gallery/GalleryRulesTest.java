/*
 * Checks, under Robolectric, the small rules the gallery screens rest on, calling each helper
 * directly and comparing its result. Preference defaults come from a fresh AppPreference, size
 * text from AppUtils.getFileSize, file age from AppUtils.is24Hour, and date text from
 * CamScannerUtils. The listing test creates empty files with chosen modified times in a cache
 * subfolder and compares EffectManager's folder readers by the file names they return. tearDown
 * empties and removes that subfolder after each test. The last test reads the chooser intents that
 * two share helpers start and compares their stream Uris with the ones Folders.shared builds.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the screens rest on: preference defaults, sizes, file age, dates and folder listings. */
@RunWith(RobolectricTestRunner.class)
public class GalleryRulesTest {

    /**
     * One flat folder under the app cache; tearDown deletes only its direct children, so nothing
     * here may create subfolders.
     */
    private final File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "listing");

    @After
    public void tearDown() {
        // listFiles gives null when no test step created the folder, so tearDown then skips
        // straight to the folder delete.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        // The folder can only be removed once it is empty, which is why the children go first.
        dir.delete();
    }

    @Test
    public void preferencesStartWithTheirDefaults() {
        // A new AppPreference on the test application with nothing stored yet, so each getter
        // should return its default.
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        assertTrue(preference.isFirsttime());
        assertTrue(preference.getKeyAutoDownload());
        assertTrue(preference.getdisableDownload());
        assertEquals(AppUtils.FILTTER_ALL, preference.getFilterName());
        assertEquals("NA", preference.getCopyLinkText());
        assertEquals(" ", preference.getSharepathname());
    }

    @Test
    public void fileSizesUseBase1024Units() {
        // Expected strings: zero gives a bare "0", 1023 stays in bytes with a grouping comma, 1536
        // / 1024 gives 1.5 KB, and 2 * 1024 * 1024 gives a whole "2 MB" with no decimals.
        assertEquals("0", AppUtils.getFileSize(0));
        assertEquals("1,023 B", AppUtils.getFileSize(1023));
        assertEquals("1.5 KB", AppUtils.getFileSize(1536));
        assertEquals("2 MB", AppUtils.getFileSize(2L * 1024 * 1024));
    }

    @Test
    public void onlyFilesOfThePastDayAreRecent() throws IOException {
        // One minute old falls inside the day, 25 hours (25 * 3,600,000 ms) falls outside it, and
        // a file that was never created must also count as not recent.
        File recent = touch("a.mp4", System.currentTimeMillis() - 60_000);
        File old = touch("b.mp4", System.currentTimeMillis() - 25L * 3600_000);
        assertTrue(AppUtils.is24Hour(recent));
        assertFalse(AppUtils.is24Hour(old));
        assertFalse(AppUtils.is24Hour(new File(dir, "missing.mp4")));
    }

    @Test
    public void datesReadTodayOrDayMonthYear() {
        // convertDate takes the time as a decimal string of epoch milliseconds.
        String now = Long.toString(System.currentTimeMillis());
        assertEquals("Today", CamScannerUtils.convertDate(now));
        Calendar march = Calendar.getInstance();
        march.set(2021, Calendar.MARCH, 7, 12, 0);
        assertEquals("07 March 2021", CamScannerUtils.convertDate(Long.toString(march.getTimeInMillis())));
        // Same day and month one year later, so isSameDay has to compare the year as well.
        Calendar nextYear = (Calendar) march.clone();
        nextYear.add(Calendar.YEAR, 1);
        assertFalse(CamScannerUtils.isSameDay(Long.toString(march.getTimeInMillis()), Long.toString(nextYear.getTimeInMillis())));
    }

    @Test
    public void listingsMatchTheirSuffixesNewestFirst() throws IOException {
        // One second apart, so newest first is 2fb (-1 s), 5tum (-2 s), 3insta (-3 s), 4like (-4
        // s), 1fb (-5 s), 6pin (-6 s); notes.txt is newest but is expected in no list.
        long now = System.currentTimeMillis();
        touch("1fb.mp4", now - 5000);
        touch("2fb.jpg", now - 1000);
        touch("3insta.jpg", now - 3000);
        touch("4like.mp4", now - 4000);
        touch("5tum.gif", now - 2000);
        touch("6pin.JPEG", now - 6000);
        touch("notes.txt", now);

        // The first argument is passed as null; getVideoFromFolder leaves out 6pin.JPEG, while
        // getStatusFromFolder lists it last as the oldest.
        assertEquals(List.of("2fb.jpg", "5tum.gif", "3insta.jpg", "4like.mp4", "1fb.mp4"),
                names(EffectManager.getVideoFromFolder(null, dir.getPath())));
        assertEquals(List.of("2fb.jpg", "5tum.gif", "3insta.jpg", "4like.mp4", "1fb.mp4", "6pin.JPEG"),
                names(EffectManager.getStatusFromFolder(null, dir.getPath())));
        // Only-video keeps just the .mp4 files; the image list keeps the .jpg files but not
        // 6pin.JPEG or 5tum.gif; the fb list mixes .jpg and .mp4; the pin list stays empty; a
        // folder that does not exist gives an empty list.
        assertEquals(List.of("4like.mp4", "1fb.mp4"), names(EffectManager.getonlyVideoFromFolder(null, dir.getPath())));
        assertEquals(List.of("2fb.jpg", "3insta.jpg"), names(EffectManager.getImage_NewFromFolder(null, dir.getPath())));
        assertEquals(List.of("2fb.jpg", "1fb.mp4"), names(EffectManager.getonlyFacebookFromFolder(null, dir.getPath())));
        assertEquals(List.of("4like.mp4"), names(EffectManager.getonlyLikeFromFolder(null, dir.getPath())));
        assertTrue(EffectManager.getonlyPinterestFromFolder(null, dir.getPath()).isEmpty());
        assertTrue(EffectManager.getVideoFromFolder(null, new File(dir, "none").getPath()).isEmpty());
    }

    /**
     * mkdirs does nothing once the folder exists, and createNewFile leaves an existing file alone,
     * so a repeated name just gets a new modified time.
     */
    private File touch(String name, long time) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(time);
        return file;
    }

    /**
     * Reduces each MediaData to the last segment of its path, so lists compare by file name only.
     */
    private static List<String> names(List<MediaData> list) {
        List<String> names = new ArrayList<>();
        for (MediaData data : list) {
            names.add(new File(data.getPath()).getName());
        }
        return names;
    }

    @Test
    public void sharedFilesGoOutAsContentUrisTheReceiverMayRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File one = new File(Folders.GALLERY, "1fb.jpg");
        File two = new File(Folders.GALLERY, "2insta.jpg");
        // The paths need not exist on disk; share gets two of them and shareSingleFile one, and
        // each call is expected to start a chooser.
        CamScannerUtils.share(activity, "sub", "text", Arrays.asList(one.getPath(), two.getPath()));
        CamScannerUtils.shareSingleFile(activity, "sub", "text", one.getPath());
        List<List<Uri>> sent = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each turn takes one started chooser, unwraps its send intent, requires the read-Uri
            // grant and reads EXTRA_STREAM as a list, even for the single file.
            Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            sent.add(send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        }
        // The last started comes first.
        assertEquals(Arrays.asList(Arrays.asList(Folders.shared(one)), Arrays.asList(Folders.shared(one), Folders.shared(two))), sent);
    }
}
