/*
 * Runs MainActivityLauncher under Robolectric in one scenario that checks its tab titles, the tint
 * of its Go button, its Back handling and its home icon. A sticky SimpleEvent posted before launch
 * stands for the home tile's choice of source. A later sticky event puts the gallery into
 * selection so Back can be checked in both states. tearDown destroys every controller the test
 * made and clears sticky events so the shared EventBus starts empty.
 */
package com.talrodor.socialvideodownloader.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.fragment.HomeFragment;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.pager.DownloaderPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The downloader screen's tabs, its Go button in the colour of the chosen source, Back
 * while gallery items are selected, and its home icon.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLauncherTest {

    private ActivityController<MainActivityLauncher> controller;
    /**
     * A second launch for the home icon check, since the first activity has already finished by
     * then; null if the test stops before that point, which tearDown allows for.
     */
    private ActivityController<MainActivityLauncher> other;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        if (other != null) {
            other.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void tabsGoColourBackAndHomeIcon() throws Exception {
        // As the Instagram tile of the home screen does.
        EventBus.getDefault().postSticky(new SimpleEvent(2L));
        controller = Robolectric.buildActivity(MainActivityLauncher.class).setup();
        MainActivityLauncher activity = controller.get();
        HomeFragment saved = (HomeFragment) ((DownloaderPager) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter()).getItem(1);
        // Waits up to 500 rounds of 20 ms, about 10 seconds, for the Saved tab to load its list,
        // idling the main looper each round so results posted from other threads are delivered.
        for (int i = 0; i < 500 && saved.adapterList == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("Paste Url", tabs.getTabAt(0).getText().toString());
        assertEquals("Saved", tabs.getTabAt(1).getText().toString());
        // The Go button is a MaterialButton: its colour is the tint of its shape drawable.
        Drawable layers = ((InsetDrawable) ((RippleDrawable) activity.findViewById(R.id.go).getBackground()).getDrawable(0)).getDrawable();
        assertEquals(activity.getResources().getColor(R.color.das_three),
                ((MaterialShapeDrawable) ((LayerDrawable) layers).getDrawable(1)).getTintList().getDefaultColor());

        // With items selected, the first Back only hides the long_del_share bar and keeps the
        // activity; the second Back finishes it.
        EventBus.getDefault().postSticky(new SimpleEvent(199371));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.long_del_share).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        other = Robolectric.buildActivity(MainActivityLauncher.class).setup();
        // The home icon on a fresh launch finishes the activity.
        other.get().findViewById(R.id.home_icon).performClick();
        assertTrue(other.get().isFinishing());
    }
}
