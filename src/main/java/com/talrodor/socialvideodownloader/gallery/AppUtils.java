/*
 * Holds app-wide constants such as storage paths, intent and preference keys, file names, filter
 * names and timer lengths, together with static helpers. The helpers check network state, turn a
 * byte count into readable text, test whether a file changed within the last day and keep an ad
 * counter in its own preference file. Others build and start intents that send feedback by email,
 * share a store link, rate the app and open a developer page. All of them take a Context and hold
 * no state beyond that counter file.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;

import androidx.annotation.RequiresApi;

import com.talrodor.socialvideodownloader.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppUtils {

    /**
     * A fixed absolute path, whereas AppDir below is built from the external storage directory at
     * runtime.
     */
    public static final String DOWNLOADED_PATH = "/storage/emulated/0/Media Saver";
    public static final String PASTE_MEDIA_URL = "paste_media_url";
    public static final String WHATSAPP_STATUS_DIR_GALLERY = "/storage/emulated/0/Media Saver/WhatsApp story";
    /**
     * Evaluated once when the class loads, from the external storage root.
     */
    public static final String WHATSAPP_STATUS_DIR = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
    public static final String LIKE_MP4 = "like.mp4";

    /**
     * Durations in milliseconds: 3, 5 and 10 seconds.
     */
    public static final long View_3 = 3000;
    public static final long View_5 = 5000;
    public static final long View_10 = 10000;
    public static final String CREATEDATE = "date creation";
    public static final String TRANS_FLOW_SETTING_KEY = "trans flow setting key";
    public static final String TRANS_SETTING_KEY = "trans setting key";
    public static final String FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT = "download complete prompt ";
    public static final String DOWNLOADED_WITH_SINGLE = "single";
    public static final String DOWNLOADED_WITH_MULTIPLE = "multiple";
    public static final String DOWNLOADED_WITH_LIKE = "downloaded_with_like";
    public static final String DOWNLOADED_WITH_FACEBOOK = "downloaded_with_facebook";
    public static final String DOWNLOADED_WITH_MULTIPLE_TXT = "Files successfully downloaded";
    public static final String DOWNLOADED_WITH_MULTIPLE_SIZE = "downloaded size";
    public static final String DOWNLOADED_WITH_MP4 = "Click on play to see downloaded file";
    public static final String DOWNLOADED_WITH_JPG = "Click on view to see downloaded file";
    public static final String DOWNLOADED_WITH_MP4_BTN = "Play";
    public static final String DOWNLOADED_WITH_JPG_BTN = "View";
    public static final String DOWNLOADED_WITH_MULTIPLE_TXT_BTN = "View All";
    public static final String EDIT_IMAGE = "view image from download complete prompt";
    public static final String EDIT_VIDEO = "view video from download complete prompt";
    public static final String GO_BUTTON_CLICK = "go_button_click";
    public static final String BOOLEAN_VIDEO_GALLERY = "boolean_videogallery";
    public static final String VIDEO_GALLARY = "video gallary";
    public static final String FEEDBACKMAIL = "feedback@mediasaver.example";
    public static final String SHARE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MOREAPP_moreurl = "https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en";
    public static final String onDefaultNotificationSetting = "Notification_Seting";
    public static final String DOWNLOADED_WITH_INSTA = "downloaded_with_insta";
    public static final String DOWNLOADED_WITH_PINTEREST = "downloaded_with_pinterst";
    public static final String DOWNLOADED_WITH_TUMBLER = "downloaded_with_tumbler";
    public static final String FILE_URI = "file uri";
    public static final String JPG_PATH_FILE = "jpgpath";
    public static final String JPG_PATH_FILE_DATE = "jpgpath_date";
    public static final String MP4_PATH_FILE = "mp4path";
    public static final String MP4_PATH_FILE_DATE = "mp4path_date";
    public static final String FB_MP4 = "fb.mp4";
    public static final String INSTA_MP4 = "insta.mp4";
    public static final String TUMBLR_MP4 = "tum.mp4";
    public static final String PIN_MP4 = "pin.mp4";
    public static final String FB_JPG = "fb.jpg";
    public static final String INSTA_JPG = "insta.jpg";
    public static final String TUMBLR_JPG = "tum.jpg";
    public static final String PIN_JPG = "pin.jpg";
    /**
     * Milliseconds; for example 3 hours is 3 × 3,600,000 = 10,800,000 and 24 hours is 86,400,000.
     */
    public static final long TIMER_3_HOUR = 10800000;
    public static final long TIMER_6_HOUR = 21600000;
    public static final long TIMER_12_HOUR = 43200000;
    public static final long TIMER_24_HOUR = 86400000;
    //Mapper
    public static final String MAPPER_PROGRESS = "mapper_progress";
    public static final String MAPPER_SETTING = "mapper_setting";
    public static final String MAPPER_GALLERY = "mapper_gallery";
    /**
     * Default filter name that AppPreference.getFilterName returns when none is stored.
     */
    public static final String FILTTER_ALL = "all";
    public static final String FILTTER_INSTAGRSAM = "only_instagram";
    public static final String FILTTER_FACEBOOK = "only_facebook";
    public static final String FILTTER_TUMBLR = "only_tumbler";
    public static final String FILTTER_PINTEREST = "only_pinterest";
    public static final String FILTTER_LIKE = "only_like";
    public static final String FILTTER_ONLY_VIDEO = "only_video";
    public static final String FILTTER_ONLY_IMAGE = "only_image";
    /**
     * Request code for the runtime storage permission request.
     */
    public static final int RQ_RUNTIME_STORAGE = 1001;
    //Enter the path of the directory
    public static final String AppDir = Environment.getExternalStorageDirectory() + "/Media Saver";
    public static final int LayoutParamFlags = 7078056;


    /**
     * Returns true only when an active network exists and reports itself as connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }


    /**
     * Picks the unit by the base-1024 logarithm and formats to at most one decimal; 1536 gives log
     * 1.06, so group 1, 1536/1024 = 1.5, "1.5 KB", while 1023 gives group 0, "1,023 B".
     */
    public static String getFileSize(long size) {
        // Zero and negative sizes return "0" with no unit and never reach the logarithm.
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * True when the file was last modified after the moment 24 hours ago.
     */
    public static boolean is24Hour(File lastCheck) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Subtracting 24 units of HOUR moves the time back by exactly one day of hours.
        c.add(Calendar.HOUR, -24);
        Date yesterday = c.getTime();
        // File.lastModified returns 0 for a missing file, which dates to 1970 and so yields false.
        final long lastModMillis = lastCheck.lastModified();
        Date fileDate = new Date(lastModMillis);

        boolean lastlessthan24Hour = fileDate.after(yesterday);
        return lastlessthan24Hour;
    }

    ///////////////////////////////// This code is use for the admobad counts///////////////////////////////////

    public static void setFulladsCount(Activity activity, int fulladsCount) {
        // A negative fulladsCount stores the old count plus one, and any non-negative value
        // overwrites it; with 4 stored, -1 gives 5 and 0 resets the count to 0.
        int adsCounter = get_fullservicecount(activity);
        adsCounter++;
        set_fullservicecount(activity, fulladsCount >= 0 ? fulladsCount : adsCounter);

    }

    public static int getFullAdsCount(Activity activity) {
        int adsCounter = get_fullservicecount(activity);

        return adsCounter;
    }

    /**
     * The counter sits in its own private file, separate from AppPreference, and starts at 0 when
     * absent.
     */
    private static int get_fullservicecount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("fullservicecount", Context.MODE_PRIVATE);
        int fulladscount = preferences.getInt("fullservicecount", 0);
        return fulladscount;
    }

    private static void set_fullservicecount(Context context, int fulldds_count) {
        SharedPreferences preferences = context.getSharedPreferences("fullservicecount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("fullservicecount", fulldds_count);
        // apply saves in the background, so a read straight after still sees the new value in
        // memory.
        editor.apply();
    }

    @RequiresApi(api = Build.VERSION_CODES.DONUT)
    public static void sendFeedback(Context context) {

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{AppUtils.FEEDBACKMAIL});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FeedBack");
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + "\n" + "Device Brand:   "
                + Build.BRAND + "\n" + "Device Model: "
                + Build.MODEL + "\n" + "Device Version: "
                + Build.VERSION.SDK_INT);


        //By using below code we get gmail
        ResolveInfo best = null;
        final PackageManager pm = context.getPackageManager();
        // Lists every activity able to handle the send intent; when one matches, the intent is
        // aimed straight at it.
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        // Keeps the last activity whose package ends in ".gm" or whose class name contains
        // "gmail"; with no match, the intent is left open for the system to resolve.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        // Not wrapped in a try, unlike moreApps and rateUs, so a failure to start the activity
        // reaches the caller.
        context.startActivity(emailIntent);

    }

    /**
     * Opens the developer page URL; failures such as no app to handle it are caught and only
     * logged.
     */
    public static void moreApps(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MOREAPP_moreurl));
            // NEW_TASK lets this start from a non-activity Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a greeting plus SHARE_URL followed by this package name, sent through a chooser
     * titled "Share using".
     */
    public static void shareUrl(Context context) {
        final String appPackageName = context.getPackageName(); // get	app	package	name
        final String text = "Hi, Download fastest " + context.getResources().getString(R.string.app_name) + " App\n";
        final String link = AppUtils.SHARE_URL + appPackageName;
        String result = "" + text + link;
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Html.fromHtml parses the text as HTML, so the newline is handled as ordinary whitespace
        // in what is shared.
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, String.valueOf(Html.fromHtml(result)));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * Opens this app's store page by package name; any exception is caught and ignored without
     * logging.
     */
    public static void rateUs(Context context) {
        String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {

        }
    }


}
