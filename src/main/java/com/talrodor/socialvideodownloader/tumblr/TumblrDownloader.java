/*
 * Downloads the media of a post page: a typed URL, or a plain-text clipboard entry containing
 * "tumblr.com/post", is handed to BotExecutor. BotExecutor fetches the page with Jsoup off the UI
 * thread and queues a PRDownloader download for the src of each <source> element and the content
 * of each og:image meta tag. Progress and completion are drawn on the one shared PieView. Once a
 * download completes, or a SimpleEvent with id 100 arrives, tapping the pie opens
 * GalleryViewPager. The activity listens on EventBus only between onStart and onStop.
 */
package com.talrodor.socialvideodownloader.tumblr;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import az.plainpie.PieView;
import az.plainpie.animation.PieAngleAnimation;

import bot.box.universal.callback.BotCallBack;
import bot.box.universal.pojo.Insta;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.GalleryViewPager;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.instagram.MessageEvent;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TumblrDownloader extends AppCompatActivity {
    /**
     * A field rather than a local, because onEvent and the download listeners created inside
     * BotExecutor update it after onCreate has returned.
     */
    private PieView animatedPie;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloader_activity);
        EditText edittext=findViewById(R.id.edittext);
        Button download=findViewById(R.id.download);
        TextView caption=findViewById(R.id.caption);
        ImageView thumb=findViewById(R.id.thumb);

        final String dir = Environment.getExternalStorageDirectory() + "/Universal Youtube";
        animatedPie= findViewById(R.id.pieView);

        // The angle animation runs once, for 1000 ms, when the screen opens; later progress only
        // sets the percentage and text.
        PieAngleAnimation pieAngleAnimation = new PieAngleAnimation(animatedPie);
        pieAngleAnimation.setDuration(1000);
        animatedPie.startAnimation(pieAngleAnimation);
        download.setOnClickListener(v -> {
            // Only an empty field is rejected here. Whitespace or any other text goes straight to
            // Jsoup, and a bad URL ends in the error toast from doInBackground.
            if (edittext.getText().toString().isEmpty()) {
                Toast.makeText(TumblrDownloader.this, "Empty URL", Toast.LENGTH_SHORT).show();
                return;
            }
            // A new BotExecutor is built for every tap because an AsyncTask instance can be
            // executed only once. Its callback runs after doInBackground returns and sets the pie
            // text to "fetching...".
            new BotExecutor(dir, "Example Youtube", result -> {
                animatedPie.setInnerText("fetching...");

            }).execute(edittext.getText().toString());

        });
        edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Enter only validates. Removing "tumblr.com/post" from the trimmed text
                    // leaves nothing when the field holds just that fragment or nothing at all,
                    // and then the toast shows. Returning true consumes every Enter key-down, and
                    // no download starts from the keyboard.
                    if (edittext.getText().toString().trim().replace("tumblr.com/post", "").isEmpty()) {
                        Toast.makeText(getApplicationContext(), "URL not valid.", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        // On opening, a plain-text clipboard entry is checked. Only its first item is read, and it
        // is used only if it contains "tumblr.com/post". In that case the field is filled and a
        // download starts without a tap.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item.getText().toString().contains("tumblr.com/post")) {
                edittext.setText(item.getText().toString());
                if (edittext.getText().toString().isEmpty()) {
                    Toast.makeText(TumblrDownloader.this, "Empty URL", Toast.LENGTH_SHORT).show();
                }
                new BotExecutor(dir, "Example Youtube", result -> {
                    animatedPie.setInnerText("fetching...");
                }).execute(edittext.getText().toString());
            }
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Registering also delivers the latest sticky SimpleEvent at once, so a value posted
        // before this screen existed still reaches onEvent.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);

        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);

// Better check that an event was actually posted before
        if(stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
    /**
     * MAIN_ORDERED runs the handler on the main thread, queued behind earlier posts, so the
     * PieView is touched only from the UI thread. The id serves as both the shown text and the
     * percentage. Only an id of exactly 100 makes the pie open the gallery when tapped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv "+event.getId());
        animatedPie.setInnerText(String.valueOf(event.getId()));
        animatedPie.setPercentage(event.getId());
        if (event.getId()==100){
            animatedPie.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TumblrDownloader.this, GalleryViewPager.class);
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * The last value handed out by uniqueMillis. It is static, so it is shared by every instance
     * and guarded by the synchronized method.
     */
    private static long lastMillis;

    /**
     * The current time in milliseconds, or one more than the last value given when that is not
     * later, so that downloads queued in the same millisecond get different file names.
     */
    private static synchronized long uniqueMillis() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }

    /**
     * An inner, non-static class, so it reaches animatedPie, runOnUiThread and startActivity of
     * the enclosing activity. The Insta result type is only passed through to the callback.
     */
    public class BotExecutor extends AsyncTask<String, String, Insta> {

        private boolean type;
        private String storagePath;
        private BotCallBack mCallback;

        private static final String YOUTUBE_PREFIX = "https://youtu.be/";
        private static final String INSTA_PREFIX = "https://www.instagram.com/p/.";
        private String fileNamePrefix;

        public BotExecutor(String dir, String fileNamePrefix, BotCallBack mCallback) {
            this.storagePath = dir;
            this.fileNamePrefix = fileNamePrefix;
            if (mCallback != null) {
                this.mCallback = mCallback;
            } else {
                // A null callback is refused up front because onPostExecute calls it without a
                // check.
                throw new NullPointerException("must implement BotCallBack interface in your view");
            }
        }

        @Override
        protected Insta doInBackground(String... params) {
            String mediaUrl = params[0];
            System.out.println("my media is here " + mediaUrl);

            try {
                // Jsoup.connect(...).get() makes a blocking network request, which Android does
                // not allow on the main thread, so it runs here. Any failure, such as a malformed
                // URL or an HTTP error, jumps to the catch below before anything is queued.
                Document document = Jsoup.connect(mediaUrl).get();
                System.out.println("ALL Logs " + document.toString());
                System.out.println("ALL Logs 0001 " + document.html());

                Elements meta = document.getElementsByTag("meta");


                // Every <source> element in the page is selected, wherever it sits. Each one
                // queues its own download, so a page with three sources writes three files.
                final Elements elements = document.select("source");

                for (Element element : elements) {
                    String res = element.attr("src");
                    System.out.println("sdfvhds " + res);
                    if(res!=null){
                        // The file name is the time in milliseconds directly followed by "mp4.gif",
                        // with no separator; uniqueMillis keeps two names of one millisecond apart.
                        PRDownloader.download(res, Environment.getExternalStorageDirectory() + "/Talrodor Video Downloader", uniqueMillis() + "mp4.gif").build().setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                System.out.println("download progrress " + progress);
                                // Multiplying before dividing keeps whole-percent precision in
                                // long arithmetic. For example, 512 of 2048 bytes gives 25.
                                // An unknown length (0 or less) gives no percentage.
                                if (progress.totalBytes <= 0) {
                                    return;
                                }
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                animatedPie.setInnerText(String.valueOf(progressPercent));
                                animatedPie.setPercentage(progressPercent);
                            }
                        }).start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                System.out.println("PR DOWNLOAD COMPLETE");
                                animatedPie.setInnerText("Complete");
                                animatedPie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(TumblrDownloader.this, GalleryViewPager.class);
                                        startActivity(intent);
                                    }
                                });
                            }
                            @Override
                            public void onError(com.downloader.Error error) {
                                System.out.println("PR DOWNLOAD ERROR " + error);
                            }
                        });

                    }

                }


                // Meta tags are scanned after the sources, so the page's og:image picture becomes
                // a separate download. Its URL comes from the tag's content attribute, and its
                // file name ends in "tum.jpg".
                for (Element item : meta) {

                    System.out.println("Meta data  " + item.attr("og:image"));
                    if (item.attr("property").equalsIgnoreCase("og:image")) {
                        PRDownloader.download(item.attr("content"), Environment.getExternalStorageDirectory() + "/Talrodor Video Downloader", uniqueMillis() + "tum.jpg").build().setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                System.out.println("download progrress " + progress);
                                // An unknown length (0 or less) gives no percentage.
                                if (progress.totalBytes <= 0) {
                                    return;
                                }
                                // The same whole-percent calculation as for the video. Both
                                // downloads write to the one pie, so whichever reports last sets
                                // what is shown.
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                animatedPie.setInnerText(String.valueOf(progressPercent));
                                animatedPie.setPercentage(progressPercent);
                            }
                        }).start(new OnDownloadListener() {
                            // Unlike the video listener, this one also shows a toast on success
                            // and on failure.
                            @Override
                            public void onDownloadComplete() {
                                System.out.println("PR DOWNLOAD COMPLETE");
                                animatedPie.setInnerText("Complete");
                                Toast.makeText(TumblrDownloader.this, "Downloaded successfully", Toast.LENGTH_LONG).show();
                                animatedPie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(TumblrDownloader.this, GalleryViewPager.class);
                                        startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                Toast.makeText(TumblrDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();
                                System.out.println("PR DOWNLOAD ERROR " + error);
                            }
                        });
                    }
                }

            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null".
                Log.e("Error", String.valueOf(e.getMessage()));
                Log.e("Error Trace", e.toString() + "");
                // doInBackground runs on a worker thread, so the toast is posted to the UI thread.
                runOnUiThread(() -> Toast.makeText(TumblrDownloader.this, "Error please try again", Toast.LENGTH_LONG).show());
            }
            // Nothing is parsed into an Insta, so the callback always receives null.
            return null;
        }

        @Override
        protected void onPostExecute(Insta result) {
            super.onPostExecute(result);
            // This runs on the UI thread once doInBackground has returned, that is, after the
            // downloads were handed to PRDownloader, not after they finished.
            mCallback.onMediaResult(result);
        }
    }
}
