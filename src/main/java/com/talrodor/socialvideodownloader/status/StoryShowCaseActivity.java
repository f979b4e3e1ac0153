/*
 * Steps through a list of status file paths as a timed slideshow, starting at the index it was
 * opened with, and plays videos in the VideoView and shows other files through Picasso. The
 * StoriesProgressView drives the moves: its onNext and onPrev callbacks shift counter and redraw,
 * and onComplete closes the screen. counter is the shared state that every action reads through
 * currentFile, so save, share, post and delete always act on the status on screen. Each dialog
 * pauses the bar and its "no" answer resumes it, while onPause and onResume keep the bar in step
 * with the screen's visibility.
 */
package com.talrodor.socialvideodownloader.status;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.squareup.picasso.Picasso;
import com.talrodor.socialvideodownloader.BaseActivity;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.CamScannerUtils;
import com.talrodor.socialvideodownloader.helper.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Shows the statuses of the list it was opened from one after another, from the tapped one, with
 * the progress bar timing each. Recent statuses can be saved into the saved-status folder; saved
 * ones ("boolean_videogallery") can be deleted. Both can be shared or posted to WhatsApp.
 * The views are bound by StoryShowCaseActivity_ViewBinding.
 */
public class StoryShowCaseActivity extends BaseActivity implements StoriesProgressView.StoriesListener {
    /**
     * Intent extra keys: a list of absolute file paths and the index into that list to start from.
     */
    public static final String EXTRA_LIST = "status_list";
    public static final String EXTRA_POSITION = "status_position";
    /**
     * Every status gets 5000 ms (5 s) on the bar before it advances, whatever a video's own
     * length.
     */
    private static final long STORY_DURATION = 5000L;
    /**
     * Pattern with two spaces between the date and a 12-hour time plus its AM/PM marker, in the
     * default locale at class load.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");

    /**
     * Bound by ButterKnife in onCreate, so these are null until that call and after unbind.
     */
    StoriesProgressView spv;
    ImageView home_icon;
    RelativeLayout adsView;
    LinearLayout relative_ads_background;
    XuanImageView image;
    ImageView fab_delete;
    View skip;
    TextView date;
    View reverse;
    VideoView videoViews;
    ImageView fab_save;
    ImageView fab_share;
    ImageView fab_story;
    ImageView privious;
    ImageView next;
    Button btnsaved;
    RelativeLayout rl_toplayout;
    RelativeLayout ll_parent;
    LinearLayout adsBanner;

    private Unbinder unbinder;
    /**
     * Paths taken from EXTRA_LIST; counter indexes it and savedMode tells a saved-folder list from
     * a recent one.
     */
    private ArrayList<String> statusList;
    private int counter;
    private boolean savedMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_show_case);
        unbinder = ButterKnife.bind(this);
        // The caller must supply EXTRA_LIST with at least one path, since its size and counter's
        // entry are read at once.
        statusList = getIntent().getStringArrayListExtra(EXTRA_LIST);
        // Defaults to the first status; a value outside the list makes currentFile throw.
        counter = getIntent().getIntExtra(EXTRA_POSITION, 0);
        savedMode = getIntent().getBooleanExtra("boolean_videogallery", false);
        showbannerAds(adsBanner);

        // Each button stands in a box with its label, so the box is shown or hidden.
        ((View) fab_save.getParent()).setVisibility(savedMode ? View.GONE : View.VISIBLE);
        ((View) fab_delete.getParent()).setVisibility(savedMode ? View.VISIBLE : View.GONE);

        // Count and duration are set before startStories begins the bar at counter, so its
        // segments match the list.
        spv.setStoriesCount(statusList.size());
        spv.setStoryDuration(STORY_DURATION);
        spv.setStoriesListener(this);
        spv.startStories(counter);
        // The starting status is drawn here; every later one is drawn by onNext or onPrev.
        showStatus();

        // One listener serves both the skip area and the next arrow; the bar then reports the move
        // through onNext or onComplete.
        View.OnClickListener forward = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spv.skip();
            }
        };
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spv.reverse();
            }
        };
        skip.setOnClickListener(forward);
        next.setOnClickListener(forward);
        reverse.setOnClickListener(back);
        privious.setOnClickListener(back);
        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fab_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveStatus();
            }
        });
        fab_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps the status from advancing while the share chooser is open;
                // onResume restarts the bar on return.
                spv.pause();
                StatusVideoActivity.shareImage(StoryShowCaseActivity.this, CamScannerUtils.getShareUri(StoryShowCaseActivity.this, currentFile()));
            }
        });
        fab_story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postStory();
            }
        });
        fab_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStatus();
            }
        });
    }

    /**
     * Throws IndexOutOfBoundsException if counter has left the list's range.
     */
    private File currentFile() {
        return new File(statusList.get(counter));
    }

    /**
     * Shows the status at counter: a video in videoViews, anything else in image.
     */
    private void showStatus() {
        File file = currentFile();
        // lastModified is 0 for a missing file, which formats as the epoch rather than failing.
        date.setText(DATEFORMAT.format(file.lastModified()));
        // In recent mode the saved badge appears when the saved folder holds a file of the same
        // name; only the name is compared, not the content.
        btnsaved.setVisibility(!savedMode && new File(StatusSavedStory.getSavedFolder(), file.getName()).exists()
                ? View.VISIBLE : View.GONE);
        // Only names ending in lowercase ".mp4" count as video; ".MP4", ".gif" and the rest go to
        // the image branch.
        if (file.getName().endsWith(".mp4")) {
            image.setVisibility(View.GONE);
            videoViews.setVisibility(View.VISIBLE);
            videoViews.setVideoPath(file.getPath());
            videoViews.start();
        } else {
            // Stops a video left from the previous status so it does not keep playing behind the
            // image.
            videoViews.stopPlayback();
            videoViews.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            Picasso.get().load(file).into(image);
        }
    }

    private void saveStatus() {
        File src = currentFile();
        // The saved copy keeps the source's name, so a second save of the same status is refused
        // by the exists check.
        File dst = new File(StatusSavedStory.getSavedFolder(), src.getName());
        if (dst.exists()) {
            Toast.makeText(this, getString(R.string.status_already_saved), Toast.LENGTH_LONG).show();
            return;
        }
        // Creates the folder on the first save; if it cannot be made, opening the output stream
        // throws and the failure toast shows.
        dst.getParentFile().mkdirs();
        // try-with-resources closes both channels on success and on failure; FileNotFoundException
        // is caught as an IOException.
        try (FileChannel source = new FileInputStream(src).getChannel();
             FileChannel destination = new FileOutputStream(dst).getChannel()) {
            // Copies from position 0 for the source's full size in one call.
            destination.transferFrom(source, 0, source.size());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.status_save_failed), Toast.LENGTH_LONG).show();
            // Returning here keeps the saved badge hidden when the copy failed.
            return;
        }
        // Shows the badge at once instead of waiting for the next showStatus.
        btnsaved.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.status_saved_done), Toast.LENGTH_LONG).show();
    }

    /**
     * Asks first, as StatusVideoActivity does, then hands the file to WhatsApp.
     */
    private void postStory() {
        // The bar stays paused while the question is open; after a "yes" it resumes through
        // onResume when the user comes back.
        spv.pause();
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.share))
                .setMessage(getString(R.string.status_story_post_msg))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        File file = currentFile();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // Restricting to the WhatsApp package makes startActivity throw
                        // ActivityNotFoundException when it is not installed, which the catch
                        // turns into a toast.
                        intent.setPackage("com.whatsapp");
                        intent.setType(file.getName().endsWith(".mp4") ? "video/*" : "image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, CamScannerUtils.getShareUri(StoryShowCaseActivity.this, file));
                        // Without the read grant the receiving app could not open the content Uri
                        // from getShareUri.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StoryShowCaseActivity.this, getString(R.string.status_no_whatsapp), Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        spv.resume();
                    }
                })
                .show();
    }

    private void deleteStatus() {
        spv.pause();
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete_image))
                .setMessage(getString(R.string.photo_delete_msg))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // After deleting, the screen closes so the removed file is never drawn
                        // again; StatusSavedStory relists its folder in onResume.
                        Utility.deleteFileFromMediaStore(getContentResolver(), currentFile());
                        Toast.makeText(StoryShowCaseActivity.this, getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        spv.resume();
                    }
                })
                .show();
    }

    /**
     * Called when a status's time runs out or on skip; counter moves before the redraw so
     * currentFile reads the new entry.
     */
    @Override
    public void onNext() {
        counter++;
        showStatus();
    }

    @Override
    public void onPrev() {
        // Mirror of onNext: counter moves back one before the redraw.
        counter--;
        showStatus();
    }

    /**
     * Reached after the last status's time, so the screen closes instead of wrapping around.
     */
    @Override
    public void onComplete() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the bar stopped in onPause, including after the share chooser or WhatsApp
        // returns.
        spv.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the timer while hidden so statuses do not advance unseen.
        spv.pause();
    }

    @Override
    protected void onDestroy() {
        // The bar is released before unbind, since unbind clears the bound fields and spv would
        // then be null.
        spv.destroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
