/*
 * Robolectric tests for the AHandler singleton: the banner and native slots come back empty and
 * fill once the main looper runs the load, an offline banner stays empty, and full-screen requests
 * move a counter kept in AppUtils. The counter is read after each request, and ads shown on the
 * counted path are counted from AHandler's log lines.
 */
package com.talrodor.socialvideodownloader.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad slots AHandler hands out fill when the ad arrives, and the full-screen counter.
 */
@RunWith(RobolectricTestRunner.class)
public class AHandlerTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A bare Activity is enough to host the ad views.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerAndNativeSlotsFillWhenTheAdLoads() {
        ViewGroup banner = (ViewGroup) AHandler.getInstance().getBannerHeader(activity, "banner-id");
        View nativeMedium = AHandler.getInstance().getNativeMedium(activity, "native-id");
        ViewGroup nativeSlot = nativeMedium.findViewById(R.id.ll_banner_native_layout);
        View progress = nativeMedium.findViewById(R.id.ll_progress_layout);
        // Before the looper runs, the banner has no child and the native slot shows its progress
        // view.
        assertEquals(0, banner.getChildCount());
        assertEquals(View.VISIBLE, progress.getVisibility());

        idle();

        // After idling, each slot holds one ad view whose first text reads "Ad" and the progress
        // view is hidden.
        assertEquals(1, banner.getChildCount());
        assertEquals("Ad", textIn(banner));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(1, nativeSlot.getChildCount());
        assertEquals("Ad", textIn(nativeSlot));
    }

    @Test
    public void offlineBannerIsAnEmptyView() {
        // A null active network makes the device offline for AHandler.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        ViewGroup banner = (ViewGroup) AHandler.getInstance().getBannerHeader(activity, "banner-id");
        idle();

        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void everyFourthFullAdRequestIsShownAndForcedOnesAreCounted() {
        AHandler handler = AHandler.getInstance();
        // The full ad is cached first so the counted requests have one to show.
        handler.cacheNavigationFullAd(activity, "full-id");
        idle();

        // Unforced requests count 1, 2, 3, then the fourth shows the ad and resets to 0, so one ad
        // is logged.
        for (int expected : new int[]{1, 2, 3, 0}) {
            handler.showFullAds(activity, false, "full-id");
            idle();
            assertEquals(expected, AppUtils.getFullAdsCount(activity));
        }
        assertEquals(1, shownFullAds());

        // A forced request is shown at once; it counts but neither checks nor resets the count.
        for (int i = 0; i < 3; i++) {
            // Three unforced requests bring the count to 3 before the forced one.
            handler.showFullAds(activity, false, "full-id");
        }
        handler.showFullAds(activity, true, "full-id");
        idle();
        // The forced request lifts the count to 4 with no reset, and is not logged on the counted
        // path.
        assertEquals(4, AppUtils.getFullAdsCount(activity));
        assertEquals(1, shownFullAds());

        handler.showFullAds(activity, false, "full-id");
        idle();
        // The next unforced request finds a count of at least four, shows and resets to 0, making
        // two logged shows.
        assertEquals(0, AppUtils.getFullAdsCount(activity));
        assertEquals(2, shownFullAds());
    }

    /** Full ads shown on the counted path, as AHandler logs them. */
    private static long shownFullAds() {
        // Counts AHandler log entries that contain the counted-path message.
        return ShadowLog.getLogsForTag("AHandler").stream()
                .filter(log -> log.msg.contains("showFullAds onFullAdLoaded")).count();
    }

    /**
     * Follows first children down to the first TextView and returns its text; null if the branch
     * has none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return textIn(((ViewGroup) view).getChildAt(0));
        }
        return null;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
