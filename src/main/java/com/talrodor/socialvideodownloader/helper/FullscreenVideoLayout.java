/*
 * Wraps a VideoView with its own controls and keeps them in step with playback. setVideoURI loads
 * a file, and onPrepared sizes the seek bar in milliseconds and starts playback when autoplay was
 * asked for. start and pause switch the play icon and start or stop a self-reposting progress
 * task. The prepared and shouldAutoplay flags decide together whether playback begins on
 * preparation or on setShouldAutoplay, whichever comes last. The fullscreen button only changes
 * the requested orientation of the activity given through setActivity.
 */
package com.talrodor.socialvideodownloader.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.talrodor.socialvideodownloader.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

/**
 * A VideoView with its controls (fullscreen_video_layout): play/pause, a seek bar, elapsed and
 * total time, and a button that turns the activity between portrait and landscape.
 */
public class FullscreenVideoLayout extends RelativeLayout {
    /** How often the seek bar and elapsed time follow the playback while it runs. */
    private static final int PROGRESS_INTERVAL_MS = 500;

    private VideoView videoView;
    private ImageButton imgPlay, imgFullscreen;
    private SeekBar seekBar;
    private TextView txtElapsed, txtTotal;
    private Activity activity;
    private boolean shouldAutoplay;
    private boolean prepared;
    private MediaPlayer.OnCompletionListener completionListener;

    /**
     * Reposts itself only while the video plays, so a tick that finds playback stopped updates
     * once and ends the loop.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (videoView.isPlaying()) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public FullscreenVideoLayout(Context context) {
        super(context);
        init(context);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates with attach true, so the control views become children of this RelativeLayout and
     * findViewById finds them here.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fullscreen_video_layout, this, true);
        videoView = findViewById(R.id.vcv_video);
        imgPlay = findViewById(R.id.vcv_img_play);
        imgFullscreen = findViewById(R.id.vcv_img_fullscreen);
        seekBar = findViewById(R.id.vcv_seekbar);
        txtElapsed = findViewById(R.id.vcv_txt_elapsed);
        txtTotal = findViewById(R.id.vcv_txt_total);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // The max is the duration in milliseconds, so seek bar progress and VideoView
                // positions share one unit: a 90,000 ms video gives a bar from 0 to 90000.
                seekBar.setMax(videoView.getDuration());
                txtTotal.setText(formatTime(videoView.getDuration()));
                showProgress();
                // Covers autoplay requested before preparation; setShouldAutoplay covers the other
                // order.
                if (shouldAutoplay) {
                    start();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                removeCallbacks(progressUpdater);
                // Filled to the end because the last progress tick may have run up to 500 ms
                // before completion.
                seekBar.setProgress(seekBar.getMax());
                imgPlay.setImageResource(android.R.drawable.ic_media_play);
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });
        imgPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
        imgFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. The updater's own setProgress calls also land here with
                // fromUser false and must not seek the video back to where it already is.
                if (fromUser) {
                    videoView.seekTo(progress);
                    txtElapsed.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * The activity whose orientation the fullscreen button turns. isFromAutoDownload tells that
     * the video came from an auto download; whether it plays at once is setShouldAutoplay's part.
     */
    public void setActivity(Activity activity, boolean isFromAutoDownload) {
        this.activity = activity;
    }

    /**
     * Loads the video. A path or file Uri must name an existing file.
     */
    public void setVideoURI(Uri uri) throws IOException {
        // A Uri with no scheme or a file scheme is checked on disk first; other schemes, such as
        // content or http, go to the VideoView unchecked.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.exists()) {
                throw new FileNotFoundException(file.getPath());
            }
        }
        // Reset so that a setShouldAutoplay call made before the new onPrepared waits instead of
        // starting a video that is not ready.
        prepared = false;
        videoView.setVideoURI(uri);
    }

    /** When true the video plays as soon as it is prepared. */
    public void setShouldAutoplay(boolean shouldAutoplay) {
        this.shouldAutoplay = shouldAutoplay;
        if (shouldAutoplay && prepared) {
            start();
        }
    }

    public void start() {
        videoView.start();
        imgPlay.setImageResource(android.R.drawable.ic_media_pause);
        // Removing first keeps a single progress loop when start is called while already playing.
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    public void pause() {
        videoView.pause();
        imgPlay.setImageResource(android.R.drawable.ic_media_play);
        removeCallbacks(progressUpdater);
        // One last update, since the loop was just cancelled, shows the exact paused position.
        showProgress();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    private void toggleFullscreen() {
        if (activity == null) {
            return;
        }
        // Any orientation other than landscape, including unspecified, goes to landscape; only
        // landscape goes back to portrait.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void showProgress() {
        int position = videoView.getCurrentPosition();
        seekBar.setProgress(position);
        txtElapsed.setText(formatTime(position));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it does not keep posting to a view that has left the window.
        removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }

    /** Milliseconds as mm:ss, or h:mm:ss from one hour on. */
    static String formatTime(int millis) {
        // Negative input counts as zero, and milliseconds are truncated to whole seconds. For
        // example, 3,725,000 ms is 3725 s, so hours is 1 and the result is 1:02:05, while 65,400
        // ms gives 01:05. Locale.US keeps the digits ASCII.
        int seconds = Math.max(millis, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
