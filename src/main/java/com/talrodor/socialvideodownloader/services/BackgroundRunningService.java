package com.talrodor.socialvideodownloader.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.SplashActivityV3;
import com.talrodor.socialvideodownloader.example.Edge_;
import com.talrodor.socialvideodownloader.example.Example;
import com.talrodor.socialvideodownloader.example.ShortcodeMedia;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.helper.ClipBoardService;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPrompt;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPromptGoButton;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Foreground service that keeps a ClipBoardService listening while it runs, and the download of a
 * pasted or copied link into the gallery folder that HomeFragment lists.
 */
public class BackgroundRunningService extends Service {

    /**
     * The folder HomeFragment reads.
     */
    static final String GALLERY_DIR = "/storage/emulated/0/Example Clip Saver";
    /**
     * The Like image suffix its gallery filter reads; AppUtils has no constant for it.
     */
    private static final String LIKE_JPG = "like.jpg";
    private static final String CHANNEL_ID = "background_running_service";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Last file-name time handed out, so files of one job never share a name.
     */
    private static long lastMillis;

    private ClipBoardService clipBoardService;

    @Override
    public void onCreate() {
        super.onCreate();
        clipBoardService = new ClipBoardService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        clipBoardService.removeListener();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The ongoing notification; a tap opens the splash with "Notification_Seting", which leads on
     * to the settings.
     */
    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.downloader_channel_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Intent intent = new Intent(this, SplashActivityV3.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(AppUtils.onDefaultNotificationSetting, true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.downloader_notification_text))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    /**
     * Downloads the media of a link into the gallery folder, then opens the completion prompt:
     * TransparentActivityShowPromptGoButton when fromGoButton, else TransparentActivityShowPrompt.
     * A link of no known source, a page without media or a failed fetch or download gives a
     * message instead, and leaves no file.
     */
    public static void startDownloadingLink(Context context, String link, boolean fromGoButton) {
        Context appContext = context.getApplicationContext();
        String[] suffixes = getSuffixes(link);
        if (suffixes == null) {
            Toast.makeText(appContext, R.string.downloader_not_supported, Toast.LENGTH_LONG).show();
            return;
        }
        new DownloadTask(appContext, link, suffixes, fromGoButton).execute();
    }

    /**
     * The video and image file-name suffixes of the link's source, told from its text as
     * HomeFragment.showIndirectPrompt tells it; null for any other link.
     */
    public static String[] getSuffixes(String link) {
        if (link.contains("instagram.com")) {
            return new String[]{AppUtils.INSTA_MP4, AppUtils.INSTA_JPG};
        } else if (link.contains("facebook.com")) {
            return new String[]{AppUtils.FB_MP4, AppUtils.FB_JPG};
        } else if (link.contains("like.video") || link.contains("likee.video") || link.contains("like-video")) {
            return new String[]{AppUtils.LIKE_MP4, LIKE_JPG};
        } else if (link.contains("pin.it") || link.contains("pinterest")) {
            return new String[]{AppUtils.PIN_MP4, AppUtils.PIN_JPG};
        } else if (link.contains("tumblr.com/post")) {
            return new String[]{AppUtils.TUMBLR_MP4, AppUtils.TUMBLR_JPG};
        }
        return null;
    }

    /**
     * The media URLs of a fetched page, each mapped to true for a video. Instagram pages are read
     * from their window._sharedData JSON; the others give their og:video (or a video or source
     * src), else their og:image.
     */
    static Map<String, Boolean> findMedia(Document document, boolean instagram) {
        Map<String, Boolean> media = new LinkedHashMap<>();
        if (instagram) {
            for (Element script : document.select("script")) {
                String data = script.data();
                if (data.contains("window._sharedData")) {
                    String json = data.substring(data.indexOf('{'), data.lastIndexOf('}') + 1);
                    Example example = new Gson().fromJson(json, Example.class);
                    ShortcodeMedia post = example.getEntryData().getPostPage().get(0).getGraphql().getShortcodeMedia();
                    if (post.getEdgeSidecarToChildren() != null) {
                        for (Edge_ edge : post.getEdgeSidecarToChildren().getEdges()) {
                            boolean video = Boolean.TRUE.equals(edge.getNode().getIsVideo());
                            media.put(video ? edge.getNode().getVideoUrl() : edge.getNode().getDisplayUrl(), video);
                        }
                    } else {
                        boolean video = Boolean.TRUE.equals(post.getIsVideo());
                        media.put(video ? post.getVideoUrl() : post.getDisplayUrl(), video);
                    }
                }
            }
            return media;
        }
        Element video = document.selectFirst("meta[property=og:video]");
        if (video != null) {
            media.put(video.absUrl("content"), true);
            return media;
        }
        Element source = document.selectFirst("video[src], source[src]");
        if (source != null) {
            media.put(source.absUrl("src"), true);
            return media;
        }
        Element image = document.selectFirst("meta[property=og:image]");
        if (image != null) {
            media.put(image.absUrl("content"), false);
        }
        return media;
    }

    /**
     * The extras the completion prompts read: each AppUtils text is both key and value.
     */
    static Intent getPromptIntent(Context context, List<File> files, boolean video, boolean fromGoButton) {
        Intent intent = new Intent(context, fromGoButton ? TransparentActivityShowPromptGoButton.class : TransparentActivityShowPrompt.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (files.size() > 1) {
            intent.putExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT, AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT);
            intent.putExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT_BTN, AppUtils.DOWNLOADED_WITH_MULTIPLE_TXT_BTN);
            intent.putExtra(AppUtils.DOWNLOADED_WITH_MULTIPLE_SIZE, files.size());
            // "View All" opens the image viewer on the first image the link saved.
            for (File file : files) {
                if (file.getName().endsWith("jpg")) {
                    intent.putExtra(AppUtils.JPG_PATH_FILE, file.getAbsolutePath());
                    break;
                }
            }
        } else if (video) {
            intent.putExtra(AppUtils.DOWNLOADED_WITH_MP4, AppUtils.DOWNLOADED_WITH_MP4);
            intent.putExtra(AppUtils.DOWNLOADED_WITH_MP4_BTN, AppUtils.DOWNLOADED_WITH_MP4_BTN);
            intent.putExtra(AppUtils.MP4_PATH_FILE, files.get(0).getAbsolutePath());
            intent.putExtra(AppUtils.MP4_PATH_FILE_DATE, Long.toString(files.get(0).lastModified()));
        } else {
            intent.putExtra(AppUtils.DOWNLOADED_WITH_JPG, AppUtils.DOWNLOADED_WITH_JPG);
            intent.putExtra(AppUtils.DOWNLOADED_WITH_JPG_BTN, AppUtils.DOWNLOADED_WITH_JPG_BTN);
            intent.putExtra(AppUtils.JPG_PATH_FILE, files.get(0).getAbsolutePath());
        }
        intent.putExtra(AppUtils.FROM_APP_SERVICE_DOWNLOAD_COMPLETE_PROMPT, fromGoButton);
        return intent;
    }

    private static synchronized long nextMillis() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }

    /**
     * Fetches the page off the main thread, then downloads its media one after another.
     */
    private static class DownloadTask extends AsyncTask<Void, Void, Map<String, Boolean>> {

        private final Context context;
        private final String link;
        private final String[] suffixes;
        private final boolean fromGoButton;
        private final List<String> urls = new ArrayList<>();
        private final List<File> saved = new ArrayList<>();
        private boolean anyVideo;

        DownloadTask(Context context, String link, String[] suffixes, boolean fromGoButton) {
            this.context = context;
            this.link = link;
            this.suffixes = suffixes;
            this.fromGoButton = fromGoButton;
        }

        @Override
        protected Map<String, Boolean> doInBackground(Void... voids) {
            try {
                Document document = Jsoup.connect(link).get();
                return findMedia(document, suffixes[0].equals(AppUtils.INSTA_MP4));
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Map<String, Boolean> media) {
            if (media == null) {
                fail(R.string.downloader_failed);
            } else if (media.isEmpty()) {
                fail(R.string.downloader_no_media);
            } else {
                for (Map.Entry<String, Boolean> entry : media.entrySet()) {
                    // The suffix tells the gallery filters the source and the kind of file.
                    urls.add(entry.getKey());
                    anyVideo |= entry.getValue();
                    saved.add(new File(GALLERY_DIR, nextMillis() + (entry.getValue() ? suffixes[0] : suffixes[1])));
                }
                downloadNext(0);
            }
        }

        private void downloadNext(final int index) {
            if (index == urls.size()) {
                EventBus.getDefault().postSticky(new SimpleEvent(123123));
                context.startActivity(getPromptIntent(context, saved, anyVideo, fromGoButton));
                return;
            }
            File file = saved.get(index);
            PRDownloader.download(urls.get(index), file.getParent(), file.getName()).build().start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    downloadNext(index + 1);
                }

                @Override
                public void onError(com.downloader.Error error) {
                    // The files this link already saved go too, as no prompt tells of them.
                    for (File done : saved) {
                        done.delete();
                    }
                    fail(R.string.downloader_failed);
                }
            });
        }

        private void fail(int message) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
