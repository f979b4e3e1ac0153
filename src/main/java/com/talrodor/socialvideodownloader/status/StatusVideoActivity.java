/*
 * Plays one local video, passed as a URI string in the "video" extra, and offers share, save,
 * story-post and delete actions, choosing which buttons show from the "boolean_videogallery"
 * extra. Save copies the file into a permanent folder under external storage. Share and story-post
 * copy it into a dot-prefixed temp folder, and copyFile records the copy's path in
 * ShareVideoArraylist, which the callers read at index 0. The shareboolean flag picks between
 * these two paths: the share and story clicks set it, and onResume clears it. The temp folder and
 * the list are wiped in onDestroy.
 */
package com.talrodor.socialvideodownloader.status;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.CamScannerUtils;
import com.talrodor.socialvideodownloader.helper.FullscreenVideoLayout;
import com.talrodor.socialvideodownloader.helper.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The layout is inflated in onCreate, which also resolves both folder paths once and wires every
 * button. The handlers then run on the main thread against that shared state.
 */
public class StatusVideoActivity extends AppCompatActivity {
    private FullscreenVideoLayout videoLayout;
    /**
     * Parsed from the "video" extra; its getPath() is the source for every copy and for delete.
     */
    private Uri myUri;
    private ImageView share_video, save_video, delete_video, set_videostory;
    /**
     * Only file is used, as scratch space that savedpath and savedpathTemp each overwrite.
     */
    private File file, srcfile, disfile;
    private File path;
    /**
     * Shared between the path builders and the scan methods: each scan reads whatever path was
     * written last, so it must be set before the scan call.
     */
    private String getpathstr;
    private String copypath, copypathtemp;
    private FullscreenVideoLayout fullscreenVideoLayout;
    private ImageButton imgfullscreen;
    private TextView date, textTotal, textElapsed;
    private String timedate;
    /**
     * Gives an abbreviated month, a two-digit day and a four-digit year, then two spaces and a
     * 12-hour time with an AM/PM marker.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");
    private LinearLayout bannerads;
    private MediaPreferences mediaPreferences;
    /**
     * True means the video was opened from the saved gallery: delete is shown and save is hidden.
     */
    boolean boolean_videogallery=false;
    /**
     * Holds temp-copy paths recorded while shareboolean is true; callers use only index 0. It is
     * cleared on a failed copy and in onDestroy.
     */
    private ArrayList<String> ShareVideoArraylist;
    /**
     * boolean_isFromAutoDownload comes from the "AutoDownload" extra and turns off autoplay.
     */
    private boolean shareboolean = false, boolean_isFromAutoDownload=false;
    private RelativeLayout videoControlsView;
    private SeekBar seekBar;
    private ImageButton imgplay;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent myIntent = getIntent();
        // The extra is required; its absence leaves nothing to parse.
        myUri = Uri.parse(myIntent.getStringExtra("video"));
        boolean_videogallery =myIntent.getExtras().getBoolean("boolean_videogallery");
        ShareVideoArraylist = new ArrayList<String>();
        timedate = myIntent.getStringExtra("timedate");
        boolean_isFromAutoDownload=myIntent.getExtras().getBoolean("AutoDownload");
        // finish() only schedules the close, so the setup below still runs for this URI.
        if (String.valueOf(myUri).equalsIgnoreCase("0")) {
            finish();
        }
        setContentView(R.layout.videofragment_whatsapp);
        Toolbar toolbar = findViewById(R.id.toolbar_main_video);
        toolbar.setTitle("Video Stroy");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        date = findViewById(R.id.date);
        videoLayout =  findViewById(R.id.videoview);
        fullscreenVideoLayout = new FullscreenVideoLayout(this);
        seekBar =  findViewById(R.id.vcv_seekbar);
        bannerads = findViewById(R.id.video_banner_ads);
        imgfullscreen =  findViewById(R.id.vcv_img_fullscreen);
        imgplay =  findViewById(R.id.vcv_img_play);
        textTotal =  findViewById(R.id.vcv_txt_total);
        textElapsed =  findViewById(R.id.vcv_txt_elapsed);
        share_video = findViewById(R.id.share_video);
        set_videostory =findViewById(R.id.set_status_video);
        save_video =  findViewById(R.id.saved_video);
        delete_video =  findViewById(R.id.delete_video);
        mediaPreferences = new MediaPreferences(this);
        // Passes the auto-download flag to the video layout, next to the activity itself.
        videoLayout.setActivity(this,boolean_isFromAutoDownload);
        // Both folder paths are resolved up front; the click handlers check them for null before
        // copying.
        copypath = savedpath();
        copypathtemp = savedpathTemp();
        // share_video keeps its layout visibility in gallery mode and is forced visible otherwise.
        if(boolean_videogallery) {
            save_video.setVisibility(View.GONE);
            delete_video.setVisibility(View.VISIBLE);
            set_videostory.setVisibility(View.VISIBLE);
        }
        else {
            save_video.setVisibility(View.VISIBLE);
            share_video.setVisibility(View.VISIBLE);
            delete_video.setVisibility(View.GONE);
            set_videostory.setVisibility(View.VISIBLE);
        }
        try {
            Log.d("StatusVideoActivity", "Hello onCreate herejfhszldjkfhjs " + myUri);
            videoLayout.setVideoURI(myUri);
            // Videos opened from auto-download wait for the user to press play.
            if(boolean_isFromAutoDownload) {
                videoLayout.setShouldAutoplay(false);
            }
            else {
                videoLayout.setShouldAutoplay(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before copying so that copyFile records the temp path instead of marking a
                // download.
                shareboolean = true;
                videoLayout.pause();
                if (myUri != null && copypathtemp != null) {
                    // isOnClick true suppresses the "already saved" toast; the copy runs
                    // synchronously, so the list is filled, or cleared on failure, before the
                    // check below.
                    copyFileOrDirectory(myUri.getPath(), copypathtemp,true);
                    if (!ShareVideoArraylist.isEmpty()) {
                        shareImage(StatusVideoActivity.this,
                                CamScannerUtils.getShareUri(StatusVideoActivity.this, new File(ShareVideoArraylist.get(0))));
                    }
                }

            }
        });

        save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myUri != null && copypath != null) {
                    // Broadcasts true to local receivers first; the copy itself runs 500 ms later
                    // on the main thread.
                    sendMessage(true);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isOnClick false, so an existing copy in the save folder triggers the
                            // "already saved" toast and is then overwritten.
                            copyFileOrDirectory(myUri.getPath(), copypath,false);
                        }
                    }, 500);
                }
            }
        });
        if (timedate != null) {
            // The extra is epoch milliseconds, and DateFormat.format accepts the Number.
            long timeInMillis = Long.parseLong(timedate);
            // A timedate that is not a plain number makes Long.parseLong throw a
            // NumberFormatException.
            date.setText(DATEFORMAT.format(timeInMillis));
        }
        set_videostory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback pauses while the dialog is open, and the "No" button resumes it.
                videoLayout.pause();
                AlertDialog.Builder builder = new AlertDialog.Builder(StatusVideoActivity.this);
                builder.setTitle(getResources().getString(R.string.share));
                builder.setMessage(getResources().getString(R.string.story_post_msg)).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        shareboolean = true;
                        // Unlike the share button, this path does not check myUri or copypathtemp
                        // for null.
                        copyFileOrDirectory(myUri.getPath(), copypathtemp,true);
                        if (!ShareVideoArraylist.isEmpty()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);

                            // Restricting the intent to one package means no chooser is shown and
                            // only that app can receive it.
                            intent.setPackage("com.whatsapp");
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_STREAM, CamScannerUtils.getShareUri(StatusVideoActivity.this, new File(ShareVideoArraylist.get(0))));
                            // The second setType replaces "text/plain", so the intent goes out as
                            // a video.
                            intent.setType("video/*");
                            // Lets the receiving app read the content URI without holding storage
                            // permission.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);

                        }

                    }
                })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                videoLayout.start();

                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();


            }

        });

        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paused here and resumed only by the dialog's "No" button.
                videoLayout.pause();
                deleteImage();

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Copies srcDir into dstDir/<name of srcDir>. A directory is copied recursively, and each
     * child lands under that new path. Any exception, including a null listing, is printed and
     * told to the user, and leaves no path to share.
     */
    public void copyFileOrDirectory(String srcDir, String dstDir, boolean isOnClick) {
        try {
            File src = new File(srcDir);
            // The target keeps the source name, e.g. source /a/clip.mp4 with dstDir /b/temp copies
            // to /b/temp/clip.mp4.
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {
                // Each child recurses with dst as its new parent, so the tree is rebuilt under
                // dstDir.
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    copyFileOrDirectory(new File(src, files[i]).getPath(), dst.getPath(), isOnClick);
                }
            } else {
                copyFile(src, dst,isOnClick);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An empty list makes the share and story callers skip sending.
            ShareVideoArraylist.clear();
            Toast.makeText(this, "Error please try again", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Creates missing parent folders, handles the bookkeeping, then overwrites the destination's
     * bytes. Any IOException goes to copyFileOrDirectory, which reports it.
     */
    public void copyFile(File sourceFile, File destFile, boolean isOnClick) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();
        if (shareboolean) {
            ShareVideoArraylist.add(destFile.getPath());
        }
        // Only a destination that did not exist before counts as a new download, which sets both
        // preference flags and shows the success toast.
        if (!destFile.exists()) {
            destFile.createNewFile();
            if (shareboolean) {
                ShareVideoArraylist.add(destFile.getPath());
            } else {
                mediaPreferences.setdownloadedboolean(true);
                mediaPreferences.setDummyDownload(true);
                Toast.makeText(this, "Downloaded Successfully", Toast.LENGTH_LONG).show();
            }
        } else if(!isOnClick){
            Toast.makeText(this, "This video is already saved ", Toast.LENGTH_LONG).show();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            // Opening a FileOutputStream truncates the destination, so a re-copy never leaves
            // stale bytes at the end.
            destination = new FileOutputStream(destFile).getChannel();
            // Copies the whole source in one call, starting at destination position 0.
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
     * Returns the absolute path of the permanent save folder. It creates only the parent app
     * folder; copyFile creates the save folder itself later through mkdirs.
     */
    private String savedpath() {

        // File drops the leading and trailing slashes, so this resolves to a single folder
        // directly under external storage.
        File appFolder = new File(Environment.getExternalStorageDirectory(), "/Talrodor Video Downloader/");
        if (appFolder.exists()) {
            file = new File(appFolder,"WhatsApp story/");
            getpathstr = file.getAbsolutePath();
            // mkdirs on the parent re-creates the app folder, not the save folder.
            file.getParentFile().mkdirs();
            scanSavedPath();

        } else {
            //If the directory is not present, create it
            appFolder.mkdir();
            file = new File(appFolder, "WhatsApp story/");

            getpathstr = file.getAbsolutePath();
            scanSavedPath();

        }

        // Shares the same getpathstr field that savedpathTemp overwrites next; copypath keeps its
        // own copy of the string.
        return getpathstr;
    }

    //Scan the saved path into the media store

    private void scanSavedPath() {

        // Asks the media scanner about the folder path; when it finishes, the callback
        // rebroadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the URI it got back.
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, new String[]{"video/mp4"}, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                System.out.println("completed");
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                StatusVideoActivity.this.sendBroadcast(mediaScanIntent);
            }
        });
    }
    //Notify local receivers through a "custom-event-name" broadcast
    private void sendMessage(Boolean message) {
        // Local receivers match on the action string and read the boolean under the "message"
        // extra.
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Shows a yes/no dialog; "Yes" removes the media-store row and the file, and "No" resumes
     * playback.
     */
    private void deleteImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure want to delete ?").setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                // The media store row is removed first and the file afterwards. The activity
                // closes only when the file is gone; the downloaded flag is cleared with it.
                path = new File(myUri.getPath());
                // The media-store result is only logged; the file delete below runs whatever it
                // returns.
                boolean fdelete = Utility.deleteFileFromMediaStore(getContentResolver(), new File(myUri.getPath()));
                if (path != null) {
                    System.out.println("delete here on fun " + fdelete);
                    path.delete();
                    // Success is judged by whether the file is still on disk, not by the return
                    // value of delete().
                    if (path.exists()) {
                        Toast.makeText(StatusVideoActivity.this, "Error please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Clears the downloaded flag so that other screens stop treating this video as
                    // saved.
                    mediaPreferences.setdownloadedboolean(false);
                    Toast.makeText(StatusVideoActivity.this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                    finish();


                }
            }
        })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        videoLayout.start();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();


    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the whole temp folder with its contents, so shared copies last only as long as
        // this activity.
        if (copypathtemp != null) {
            deletePermenant(new File(copypathtemp));
        }
        ShareVideoArraylist.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from a share or story intent too, so a later save goes down the
        // download path again. It also starts playback, including on first display.
        shareboolean = false;
        videoLayout.start();

    }

    /**
     * Mirrors savedpath but targets a dot-prefixed temp folder, overwriting file and getpathstr on
     * the way.
     */
    private String savedpathTemp() {

        File appFolder = new File(Environment.getExternalStorageDirectory(), "/Talrodor Video Downloader/");
        if (appFolder.exists()) {
            file = new File(appFolder, ".WhatsApp story temp Talrodor/");
            getpathstr = file.getAbsolutePath();
            file.getParentFile().mkdirs();
            // Scans the temp folder path that was just stored in getpathstr.
            scanTempPath();

        } else {
            //If the directory is not present, create it
            appFolder.mkdir();
            file = new File(appFolder, ".WhatsApp story temp Talrodor/");

            getpathstr = file.getAbsolutePath();
            System.out.println("my file saved path " + getpathstr);
            scanTempPath();

        }

        return getpathstr;
    }

    //Scan the temporary path into the media store

    private void scanTempPath() {

        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, new String[]{"video/mp4"}, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                System.out.println("completed");
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                StatusVideoActivity.this.sendBroadcast(mediaScanIntent);
            }
        });
    }


    /**
     * Deletes depth-first and ANDs every result. It returns false for a null or missing file, and
     * also when any child or the folder itself fails to delete, e.g. when one of two files is left
     * behind.
     */
    private boolean deletePermenant(File file) {

        System.out.println("");

        boolean deleted = true;

        if (file != null && file.exists()) {
            if (file.isDirectory()) {

                for (File child : file.listFiles()) {
                    deleted &= deletePermenant(child);
                }
                // The folder itself is deleted after its children, since a non-empty directory
                // cannot be removed.
                deleted &= file.delete();
            } else if (file.isFile()) {
                deleted &= file.delete();
            }
        } else {
            deleted = false;
        }

        return deleted;
    }

    /**
     * Static so that other activities can share through it. It builds a chooser intent carrying
     * the URI plus a text that points to this app's store listing, made from its package name.
     */
    public static void shareImage(Activity activity, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this cool app from https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The story viewer shares its images through here too.
        shareIntent.setType(uri.getPath().endsWith(".mp4") ? "video/*" : "image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title reads "Share Image" even when a video is shared.
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }

}
