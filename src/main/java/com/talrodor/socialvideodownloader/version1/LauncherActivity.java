/*
 * Launcher home screen. On creation it starts BackgroundRunningService if that service is not
 * already running, shows banner, native and launch full-screen ads, and asks for storage
 * permission until it is granted. When the intent carries any of the settings, gallery,
 * notification or download-prompt extras, those extras are forwarded to MainActivityLauncher. Of
 * the six tiles, the first opens StatusViewPager. Tiles two to six each store an open index from 1
 * to 5 and a filter name in AppPreference, post a sticky SimpleEvent with the same number, and
 * open MainActivityLauncher. Every navigation from the tiles or the settings icon then calls
 * ads_showFullAds(false), and Back opens ExitAdsActivity.
 */
package com.talrodor.socialvideodownloader.version1;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.socialvideodownloader.BaseActivity;
import com.talrodor.socialvideodownloader.IRuntimeCallback;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.ads.AHandler;
import com.talrodor.socialvideodownloader.ads.ExitAdsActivity;
import com.talrodor.socialvideodownloader.fragment.SettingFragment;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.launcher.MainActivityLauncher;
import com.talrodor.socialvideodownloader.pager.StatusViewPager;
import com.talrodor.socialvideodownloader.services.BackgroundRunningService;

import org.greenrobot.eventbus.EventBus;

public class LauncherActivity extends BaseActivity {

    private ImageView setting;
    private LinearLayout native_mediaum;
    private LinearLayout ads_banner;
    private RelativeLayout parent_one;
    private RelativeLayout parent_two;
    private RelativeLayout parent_three;
    private RelativeLayout parent_four;
    private RelativeLayout parent_five;
    private RelativeLayout parent_six;
    private AppPreference preference;
    private boolean isSetting;
    /**
     * Handles the answer to the storage request made with code 186. If the first result is a
     * denial, a dialog offers to ask again: Allow repeats the request, and Deny does nothing. An
     * empty result array, such as from a cancelled request, is ignored.
     */
    private IRuntimeCallback iRuntimeCallback = new IRuntimeCallback() {
        @Override
        public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            if (requestCode == 186) {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showADialog("Must require PhoneCall Permission in order for app to work.", "Allow", "Deny", new DialogActionListner() {
                        @Override
                        public void onPositiveButton() {
                            requestStoragePermission(iRuntimeCallback, 186);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_layout);
        // The service is started only when it is not found among the running services, so
        // reopening the launcher does not start it again.
        if (!isMyServiceRunning(BackgroundRunningService.class)) {
            startServiceinapp(this, BackgroundRunningService.class);
        }
        parent_one = findViewById(R.id.parent_one);
        parent_two = findViewById(R.id.parent_two);
        parent_three = findViewById(R.id.parent_three);
        parent_four = findViewById(R.id.parent_four);
        parent_five = findViewById(R.id.parent_five);
        parent_six = findViewById(R.id.parent_six);
        ads_banner = findViewById(R.id.ads_banner);
        native_mediaum = findViewById(R.id.native_mediaum);
        preference=new AppPreference(this);
        showbannerAds(ads_banner);
        // The permission is requested on every launch until granted, and the answer arrives in
        // iRuntimeCallback with request code 186.
        if (!isStoragePermissionGranted()) {
            requestStoragePermission(iRuntimeCallback, 186);
        }
        native_mediaum.addView(AHandler.getInstance().getNativeMedium(this,getResources().getString(R.string.native_ads_id)));
        setting=findViewById(R.id.setting);

        // Set by a caller to send the user through to the settings on the next screen; it defaults
        // to false when absent.
        isSetting=getIntent().getBooleanExtra("trans flow setting key",false);
        // The extras of the prompts and the notification are handed on to the downloader screen,
        // whose HomeFragment opens the settings or the file they name.
        Intent extras = getIntent();
        if (isSetting || extras.getBooleanExtra("Notification_Seting", false) || extras.getBooleanExtra("view video from download complete prompt", false)
                || extras.getBooleanExtra("view image from download complete prompt", false) || extras.getBooleanExtra("video gallary", false)
                || extras.getStringExtra("date creation") != null || extras.getStringExtra("file uri") != null) {
            // All extras are copied across, so MainActivityLauncher sees the same keys. This
            // screen is not finished and stays below it in the back stack.
            startActivity(new Intent(this, MainActivityLauncher.class).putExtras(extras));
        }
        parent_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("LauncherActivity", "Hello onClick hcajhsGcj");

                // The first tile sets no filter or open index and posts no event; it goes straight
                // to StatusViewPager.
                Intent intent=new Intent(LauncherActivity.this, StatusViewPager.class);
                startActivity(intent);
                ads_showFullAds(false);
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(LauncherActivity.this, SettingFragment.class));
                ads_showFullAds(false);
            }
        });
        parent_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticky post comes before startActivity, so a subscriber that registers in
                // the new screen receives the number on registration. Tiles two to six use 1 to 5,
                // matching the index they store with setCurrentOpen.
                EventBus.getDefault().postSticky(new SimpleEvent(1L));
                preference.setCurrentOpen(1);
                preference.setFilterName("only_facebook");
                Intent intent=new Intent(LauncherActivity.this, MainActivityLauncher.class);
                startActivity(intent);
                ads_showFullAds(false);
            }
        });
        parent_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.setCurrentOpen(2);
                preference.setFilterName("only_instagram");
                EventBus.getDefault().postSticky(new SimpleEvent(2L));
                Intent intent=new Intent(LauncherActivity.this, MainActivityLauncher.class);
                startActivity(intent);
                ads_showFullAds(false);
            }
        });
        parent_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setCurrentOpen(3);
                preference.setFilterName("only_pinterest");
                EventBus.getDefault().postSticky(new SimpleEvent(3L));
                Intent intent=new Intent(LauncherActivity.this, MainActivityLauncher.class);
                startActivity(intent);
                ads_showFullAds(false);
            }
        });
        parent_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setCurrentOpen(4);
                preference.setFilterName("only_tumbler");
                EventBus.getDefault().postSticky(new SimpleEvent(4L));
                Intent intent=new Intent(LauncherActivity.this, MainActivityLauncher.class);
                startActivity(intent);
                ads_showFullAds(false);
            }
        });
        parent_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preference.setFilterName("only_like");
                preference.setCurrentOpen(5);
                EventBus.getDefault().postSticky(new SimpleEvent(5L));
                startActivity(new Intent(LauncherActivity.this, MainActivityLauncher.class));
                ads_showFullAds(false);
            }
        });

        // Runs after all click listeners are wired, so the screen works underneath whatever the ad
        // handler shows.
        AHandler.getInstance().showFullAdsOnLaunch(this,getResources().getString(R.string.fulladsid));
    }

    /**
     * Integer.MAX_VALUE puts no limit on the list size. The match compares fully qualified class
     * names, so it finds only that exact service class.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * From Android 8.0 (API 26) on, a service started this way must be started as a foreground
     * service; older versions use a plain startService.
     */
    private void startServiceinapp(Context context, Class<?> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, clazz));
        } else
            context.startService(new Intent(context, clazz));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit screen and returns without calling super.onKeyDown, so the default
        // back handling does not start from this press. If opening the exit screen throws, the
        // press falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                newprompt();
                return false;
            } catch (Exception e) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void newprompt() {

        startActivity(new Intent(this, ExitAdsActivity.class));

    }
}
