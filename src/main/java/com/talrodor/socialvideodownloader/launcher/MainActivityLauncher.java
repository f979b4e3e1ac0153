package com.talrodor.socialvideodownloader.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.socialvideodownloader.BaseActivity;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.pager.DownloaderPager;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloader screen: the "Paste Url" and "Saved" tabs of DownloaderPager, a banner slot, and a
 * home icon that closes it. The extras it was started with are read by HomeFragment.
 */
public class MainActivityLauncher extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView home_icon;
    private LinearLayout adsbanner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_launcher);

        adsbanner = findViewById(R.id.downloader_banner);
        showbannerAds(adsbanner);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new DownloaderPager(getSupportFragmentManager(), 2));
        tabLayout = findViewById(R.id.tabs);
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        home_icon = findViewById(R.id.home_icon);
        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * While gallery items are selected (the last sticky SimpleEvent is 199371), Back posts 1993,
     * on which HomeFragment turns the selection off; otherwise it closes the screen.
     */
    @Override
    public void onBackPressed() {
        SimpleEvent event = EventBus.getDefault().getStickyEvent(SimpleEvent.class);
        if (event != null && event.getId() == 199371) {
            EventBus.getDefault().postSticky(new SimpleEvent(1993));
        } else {
            super.onBackPressed();
        }
    }
}
