/*
 * Shows the splash screen, then opens LauncherActivity and finishes itself. On the first run a
 * start layout is shown and the launch waits for a tap on it. On later runs that layout is hidden
 * and a Handler runs launchRunnable after 5000 ms. The extras read from the incoming intent in
 * onCreate are kept in fields and copied onto the launch intent, and the appLaunch flag lets
 * launchApp start the next screen at most once.
 */
package com.talrodor.socialvideodownloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.talrodor.socialvideodownloader.ads.AHandler;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.version1.LauncherActivity;

public class SplashActivityV3 extends BaseActivity{

    /**
     * Created only on the timed path, so it stays null after a first-run onCreate; onDestroy
     * checks for that before removing the callback.
     */
    private Handler handler;
    /**
     * Set before the launch so a second call to launchApp, from either the timer or a tap, does
     * nothing.
     */
    private boolean appLaunch = false;
    private RelativeLayout layoutStart;
    private AppPreference mPreference;

    /**
     * These fields hold the incoming intent extras of the same keys and are forwarded unchanged by
     * appLaunch; absent extras leave false or null.
     */
    private boolean fromAutoDownloadNotification;
    private boolean isSetting;
    private boolean onEditImage;
    private boolean onEditVideo;
    private boolean onViewGallary;
    private String onCreateDate, onFileUri;
    private boolean isFromOuterApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_firebase);
        layoutStart = findViewById(R.id.layoutStart);
        mPreference = new AppPreference(this);
        // Caching of the navigation full-screen ad starts here, before the splash chooses between
        // the tap path and the timed path.
        AHandler.getInstance().cacheNavigationFullAd(SplashActivityV3.this,
                getResources().getString(R.string.fulladsid));

        appLaunch = false;
        Intent intent = getIntent();
        // The first-time preference is cleared only by the tap handler, so the start layout keeps
        // appearing on each launch until the user taps it once.
        if (mPreference.isFirsttime()) {
            Log.d("SplashActivity","Hello onCreate splash onclick 001");
            layoutStart.setVisibility(View.VISIBLE);
        } else {
            Log.d("SplashActivity","Hello onCreate splash onclick 002");
            layoutStart.setVisibility(View.GONE);
            handler = new Handler();
            // The Handler is bound to the main looper, so launchRunnable cannot run until onCreate
            // has returned, by which time the extras below are already read.
            handler.postDelayed(launchRunnable, 5000);
        }

        // The listener is set on both paths, but on the timed path the layout is GONE and receives
        // no taps.
        layoutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before launching so that the next start takes the timed path.
                mPreference.setFirstTime(false);
                launchApp();
            }
        });

        LinearLayout adsbanner = findViewById(R.id.adsbanner);
        showbannerAds(adsbanner);

        if (intent != null) {
            fromAutoDownloadNotification = getIntent().getBooleanExtra("Notification_Seting", false);
            isSetting = getIntent().getBooleanExtra("trans flow setting key", false);
            onEditImage = getIntent().getBooleanExtra("view image from download complete prompt", false);
            isFromOuterApp = getIntent().getBooleanExtra("isFromOuterApp", false);
            onEditVideo = getIntent().getBooleanExtra("view video from download complete prompt", false);
            onViewGallary = getIntent().getBooleanExtra("video gallary", false);
            onCreateDate = getIntent().getStringExtra("date creation");
            onFileUri = getIntent().getStringExtra("file uri");
            Log.d("SplashActivityV3", "Flow..111..." + isFromOuterApp + "  " + onEditImage + "  " + onEditVideo + "  " + onViewGallary + "  " + onCreateDate + "  " + onFileUri);
        }


    }


    /**
     * A splash closed before its delay ends (Back) drops the timer, so it launches nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(launchRunnable);
        }
    }

    private Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            launchApp();
        }
    };



    private void launchApp() {
        if (!appLaunch) {
            appLaunch = true;
            appLaunch(LauncherActivity.class, true);
            // finish removes the splash from the back stack, so Back from LauncherActivity does
            // not return here.
            finish();
        }
    }

    /**
     * isSplash travels as the splashBoolean extra; every other extra comes from the fields filled
     * in onCreate, and null strings are passed on as null.
     */
    private void appLaunch(Class<?> launchClass, boolean isSplash) {
        getIntent();
        try {
            startActivity(new Intent(SplashActivityV3.this, launchClass)
                    .putExtra("Notification_Seting", fromAutoDownloadNotification)
                    .putExtra("splashBoolean", isSplash)
                    .putExtra("trans flow setting key", isSetting)
                    .putExtra("view video from download complete prompt", onEditVideo)
                    .putExtra("view image from download complete prompt", onEditImage)
                    .putExtra("video gallary", onViewGallary)
                    .putExtra("date creation", onCreateDate)
                    .putExtra("file uri", onFileUri)
                    .putExtra("isFromOuterApp", isFromOuterApp)
            );
        } catch (Exception e) {
            startActivity(new Intent(SplashActivityV3.this, launchClass).putExtra("splashBoolean", isSplash)
                    .putExtra("Notification_Seting", fromAutoDownloadNotification)
                    .putExtra("trans flow setting key", isSetting)
                    .putExtra("view video from download complete prompt", onEditVideo)
                    .putExtra("view image from download complete prompt", onEditImage)
                    .putExtra("video gallary", onViewGallary)
                    .putExtra("date creation", onCreateDate)
                    .putExtra("file uri", onFileUri)
                    .putExtra("isFromOuterApp", isFromOuterApp)
            );
        }


    }
}
