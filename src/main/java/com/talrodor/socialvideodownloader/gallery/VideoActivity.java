/*
 * Plays one local video passed in by Uri, shows when it was made, and lets the user share it, save
 * a copy to a folder on external storage, or delete it. getNewIntent puts the extras that onCreate
 * reads; onCreate then shows either the save or the delete button and turns autoplay off for
 * auto-downloaded videos. Saving sends a local broadcast, then copies the file on a worker thread
 * through copyFileOrDirectory and copyFile into the folder from savedpath. Deleting asks for
 * confirmation, removes the MediaStore entry and the file, posts a sticky event and closes. The
 * screen also closes when playback completes, and a new intent recreates it.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.ads.AHandler;
import com.talrodor.socialvideodownloader.helper.FullscreenVideoLayout;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.helper.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends AppCompatActivity  {
    /**
     * Parsed from the "video" extra. Its path is treated as a plain file path when sharing,
     * copying and deleting, so it must point to a local file.
     */
    private Uri myUri;
    private File file, path, srcfile, disfile;
    /**
     * getpathstr is written by savedpath and read by scanPath, so it must be set before scanPath
     * runs. timedate holds epoch milliseconds as a decimal string.
     */
    private String copypath, timedate, getpathstr;
    private RelativeLayout videoControlsView;
    private SeekBar seekBar;
    private ImageButton imgfullscreen, imgplay;
    private TextView textElapsed, textTotal,date;
    private LinearLayout share_video,delete_video,save_video,set_videostory;
    FullscreenVideoLayout videoLayout;
    private LinearLayout bannerads;

    /**
     * True shows the delete button and hides the save button; false does the opposite.
     */
    boolean boolean_videogallery = false;
    /**
     * From the "AutoDownload" extra. It turns autoplay off and is passed to
     * videoLayout.setActivity.
     */
    boolean boolean_isFromAutoDownload = false;
    /**
     * Read from a "boolean_auto" extra that getNewIntent never puts, so intents built there leave
     * it false. Its value is only printed.
     */
    boolean boolean_auto = false;
    /**
     * Read from "isVideoNotificaton" inside a try block. At completion it changes only what gets
     * logged.
     */
    boolean notification_video = false;
    /**
     * The pattern gives the abbreviated month, the day and the year, then two spaces and the
     * 12-hour time with an AM/PM marker. The shared instance is used only in onCreate on the main
     * thread.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");

    /**
     * Each argument goes under the key that onCreate reads back. time must be null or a decimal
     * millisecond count, because onCreate passes it to Long.parseLong, which throws
     * NumberFormatException on anything else.
     */
    public static Intent getNewIntent(Context context, boolean boolean_videogallery, String time, String uri, boolean isFromAutoDownload) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("boolean_videogallery", boolean_videogallery)
                .putExtra("timedate", time)
                .putExtra("video", uri)
                .putExtra("AutoDownload", isFromAutoDownload);

        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before recreate so the rebuilt activity's getIntent returns the new
        // extras; otherwise onCreate would load the previous video again.
        setIntent(intent);
        recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        myUri = Uri.parse(intent.getStringExtra("video"));
        // getBoolean returns false when a key is absent, so intents missing these extras get
        // gallery-off, auto-off defaults.
        boolean_videogallery = intent.getExtras().getBoolean("boolean_videogallery");
        boolean_auto = intent.getExtras().getBoolean("boolean_auto");
        boolean_isFromAutoDownload = intent.getExtras().getBoolean("AutoDownload");
        System.out.println("my boolean_videogallery auto "+boolean_auto);
        timedate = intent.getStringExtra("timedate");
        System.out.println("my date and time "+timedate);

        // The try block catches any exception raised while reading this extra and leaves the flag
        // false.
        try {
            notification_video = intent.getExtras().getBoolean("isVideoNotificaton");
        } catch (Exception e) {

        }
        System.out.println("VideoActivity.onCreate "+myUri+" "+timedate);



        // finish() only schedules the close, so the rest of onCreate still runs for a "0" Uri
        // before the activity goes away.
        if (String.valueOf(myUri).equalsIgnoreCase("0")) {

            System.out.println("VideoActivity.onCreate gabDNb"+myUri+" "+timedate);
            finish();
        }

        setContentView(R.layout.video_layout_new);



        Toolbar toolbar = findViewById(R.id.toolbar_main_video);
        toolbar.setTitle("Video Stroy");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);


        date = findViewById(R.id.date);
        videoLayout = findViewById(R.id.videoview);
        seekBar = findViewById(R.id.vcv_seekbar);
        bannerads = findViewById(R.id.video_banner_ads);
        imgfullscreen = findViewById(R.id.vcv_img_fullscreen);
        imgplay = findViewById(R.id.vcv_img_play);
        textTotal = findViewById(R.id.vcv_txt_total);
        textElapsed = findViewById(R.id.vcv_txt_elapsed);

        share_video = findViewById(R.id.share_video);
        set_videostory = findViewById(R.id.set_status_video);
        save_video = findViewById(R.id.saved_video);
        delete_video = findViewById(R.id.delete_video);

        // The banner view comes from AHandler's shared instance and is added to the empty
        // container in the layout.
        View banner_ads = AHandler.getInstance().getBannerHeader(this,getResources().getString(R.string.banner_ads_id));
        bannerads.addView(banner_ads);

        videoLayout.setActivity(this,boolean_isFromAutoDownload);
        // Computed once per creation. savedpath also creates the parent folder and starts a media
        // scan.
        copypath = savedpath();

        if (boolean_videogallery){
            save_video.setVisibility(View.INVISIBLE);
            delete_video.setVisibility(View.VISIBLE);


        }else{
            save_video.setVisibility(View.VISIBLE);
            delete_video.setVisibility(View.INVISIBLE);
        }




        // If setVideoURI throws IOException, the error is only logged and the screen stays open
        // without a video.
        try {
            videoLayout.setVideoURI(myUri);
            if (boolean_isFromAutoDownload){
                videoLayout.setShouldAutoplay(false);
            }else {
                videoLayout.setShouldAutoplay(true);
            }
        } catch (IOException e) {
            Log.d("VideoActivity", "Hello onCreate catch " + e.getMessage());
            e.printStackTrace();
        }

        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               videoLayout.pause();
                // Playback is paused before the chooser opens. The shared Uri is built by
                // CamScannerUtils.getShareUri from the file at myUri's path.
                shareImage(VideoActivity.this, CamScannerUtils.getShareUri(VideoActivity.this, new File(myUri.getPath())));
            }
        });




        save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a video at /x/clip.mp4, the copy ends up as copypath/clip.mp4, because
                // copyFileOrDirectory appends the source name to the target folder.
                if (myUri != null && copypath != null) {
                    // The broadcast goes out before the copy. The copy starts 500 ms later on a
                    // background thread, so a large file does not hold up the screen.
                    sendMessage(true);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> copyFileOrDirectory(myUri.getPath(),copypath));
                        }
                    }, 500);

                }
            }
        });

        if (timedate != null) {
            // A value that is not a decimal long makes parseLong throw here, and onCreate does not
            // catch it.
            long val = Long.parseLong(timedate);
            date.setText(DATEFORMAT.format(val));
        }



        // When playback ends the activity finishes and the user returns to the previous screen.
        // The notification flag only changes the log output.
        videoLayout.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                System.out.println("on completion done");
                if (notification_video) {
                    System.out.println("on completion done noti");
                }
                finish();
            }
        });


        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("my uri is here delete " +myUri);
                deleteImage();

            }
        });


    }





    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("on resume video player");
    }


    /**
     * The target is dstDir/<name of src>. A directory's children are copied recursively into that
     * new folder. Any exception, including a null list() on an unreadable folder, is caught,
     * printed and told to the user. It runs off the main thread, so its toasts are posted there.
     */
    public void copyFileOrDirectory(String srcDir, String dstDir) {

        try {
            File src = new File(srcDir);
            // For example, srcDir "/a/b" with dstDir "/c" gives dst "/c/b". Each child of a folder
            // then recurses with "/c/b" as its target, so it lands at "/c/b/<child>".
            File dst = new File(dstDir, src.getName());
            System.out.println("my video dir "+src+" "+ dst);

            if (src.isDirectory()) {

                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    // A failure inside one child is caught by that child's own call, so the loop
                    // goes on with the remaining children.
                    copyFileOrDirectory(src1, dst1);
                    System.out.println("my video dir if "+src1+" "+ dst1);

                }

            } else {
                copyFile(src, dst);
                System.out.println("my video dir else "+src.getPath()+" "+ dst.getPath());
            }

            // This runs at every level of the recursion. Copying a folder that holds two files
            // therefore posts three events and shows three toasts: one for each file and one for
            // the folder.
            EventBus.getDefault().postSticky(new SimpleEvent(15555L));
            runOnUiThread(() -> Toast.makeText(VideoActivity.this, "Saved Video", Toast.LENGTH_LONG).show());
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(VideoActivity.this, "Error please try again", Toast.LENGTH_LONG).show());
        }
    }



    /**
     * dest's parent is never null when the file is built as new File(dir, name), as
     * copyFileOrDirectory does. FileOutputStream truncates an existing dest, so an earlier copy
     * with the same name is overwritten. The whole file is copied with one transferFrom of
     * source.size() bytes.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Returns "<external storage>/Talrodor Video Downloader/WhatsApp story". Only the parent folder
     * is created here. The last folder is made later by copyFile's mkdirs.
     */
    private String savedpath() {


        File videodir = new File(Environment.getExternalStorageDirectory()
                , "/Talrodor Video Downloader/");
        // Both branches return the same path and scan it. In this branch the parent already
        // exists, so mkdirs does nothing. The other branch creates the folder with mkdir, which
        // succeeds only if its own parent exists.
        if (videodir.exists()) {
            // java.io.File drops the trailing separator, so getAbsolutePath returns the path
            // without a final slash.
            file = new File(videodir, "WhatsApp story" + "/");
            getpathstr = file.getAbsolutePath();
            file.getParentFile().mkdirs();
            scanPath();
        } else {
            videodir.mkdir();
            file = new File(videodir, "WhatsApp story" + "/");
            getpathstr = file.getAbsolutePath();

            System.out.println("my file saved path "+getpathstr);

            scanPath();
        }

        return  getpathstr;
    }

    private void scanPath() {
        // The scan runs on the folder path with the MIME type video/mp4. onScanCompleted gets a
        // null uri when the scanner does not insert the path, and that null is what goes into the
        // broadcast's data.
        String[] pathTosaveFile = {getpathstr};
        MediaScannerConnection.scanFile(this, pathTosaveFile, new String[]{"video/mp4"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        System.out.println("completed");
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        VideoActivity.this.sendBroadcast(mediaScanIntent);
                    }
                });
    }

    /**
     * Writes a copy of file into dir under the same name and leaves the source where it is. The
     * target is truncated if it already exists.
     */
    private void moveFile(File file, File dir) throws IOException {
        File newFile = new File(dir, file.getName());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            // The second close in finally does nothing, because closing a channel that is already
            // closed has no effect.
            inputChannel.close();

        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }

    }


    /**
     * A missing source is only logged. FileInputStream then throws FileNotFoundException, which is
     * caught and printed, so errors never reach the caller. createNewFile on dst needs dst's
     * parent to exist.
     */
    public void copyfile(File src, File dst) {
        if (!src.exists()) {
            System.out.println("Source File Not Found!");
        }
        if (!dst.exists()) {
            try {
                dst.createNewFile();
                System.out.println("Destination file doesn't exist. Creating one!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Now try to create channels
        FileChannel srcC = null;
        FileChannel dstC = null;

        try {
            srcC = new FileInputStream(src).getChannel();
            dstC = new FileOutputStream(dst).getChannel();

            if (null != dstC && null != srcC)
                dstC.transferFrom(srcC, 0, srcC.size());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (srcC != null) {
                try {
                    srcC.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (dstC != null) {
                try {
                    dstC.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this process for the action
     * "custom-event-name" get this. The save button passes true under the "message" extra.
     */
    private void sendMessage(Boolean aBoolean) {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", aBoolean);
        LocalBroadcastManager.getInstance(VideoActivity.this).sendBroadcast(intent);

        System.out.println("12345 send the message ");
    }

    private void getpath(Uri file) throws IOException {


        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

        File fileurl = new File(root + "WhatsApp story" + File.separator);
        if (!fileurl.exists()) {
            fileurl.mkdir();
        }
        File myFile = new File(root + "WhatsApp story" + File.separator);

        myFile.createNewFile();

        OutputStream output = new FileOutputStream(myFile);
        byte[] buffer = (file.toString()).getBytes();

        output.write(buffer);

        output.close();

    }






    public static void shareImage(Activity activity, Uri imagePath) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Download this cool app from https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, imagePath);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }

    private void deleteImage()  {
        // Playback stays paused while the dialog is open. Only the No button resumes it.
        videoLayout.pause();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(com.talrodor.socialvideodownloader.R.string.delete_image));
        alertDialogBuilder
                .setMessage(getResources().getString(com.talrodor.socialvideodownloader.R.string.photo_delete_msg))
                .setPositiveButton(getResources().getString(com.talrodor.socialvideodownloader.R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        path = new File(myUri.getPath());
                        // The MediaStore result is only logged. The file is deleted regardless of
                        // the result, and the screen closes only once it is gone.
                        boolean deletedFromMediaStore = Utility.deleteFileFromMediaStore(getContentResolver(), new File(myUri.getPath()));
                        if (path != null){
                            System.out.println("delete here on fun "+deletedFromMediaStore);
                            path.delete();
                            // Success is decided by whether the file still exists, not by delete's
                            // return value. On failure the toast shows and the screen stays open.
                            if (path.exists()) {
                                Toast.makeText(VideoActivity.this, "Error please try again", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(VideoActivity.this, getResources().getString(com.talrodor.socialvideodownloader.R.string.video_deleted), Toast.LENGTH_SHORT).show();
                            // postSticky keeps this event as the latest one of its class, so a
                            // subscriber that registers later still receives it. The save path's
                            // event is the same class, so whichever is posted last replaces the
                            // other.
                            EventBus.getDefault().postSticky(new SimpleEvent(17878L));
                            finish();
                        }



                    }
                })
                .setNegativeButton(getResources().getString(com.talrodor.socialvideodownloader.R.string.no), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // close the dialog and resume playback
                        dialog.cancel();
                         videoLayout.start();


                    }
                });

        //create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        //show it
        alertDialog.show();
    }

}
