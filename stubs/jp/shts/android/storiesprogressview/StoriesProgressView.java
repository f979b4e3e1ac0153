// Stand-in for the StoriesProgressView library (jp.shts.android.storiesprogressview): a row of
// progress bars, one per story, the current one filling over the story duration (timed by a
// Handler on the main thread).
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    private static final int MAX = 1000;
    private static final long FRAME_MS = 16;

    /**
     * onNext when a story ends or is skipped and another follows, onPrev on reverse to an earlier
     * story, onComplete when the last story ends.
     */
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long storyDuration = 2000;
    private StoriesListener storiesListener;
    private int current = -1;
    /** A story is playing or paused. */
    private boolean active;
    /** Time the current story played before it was last paused. */
    private long played;
    /** Uptime when the current story last started or resumed; -1 while paused. */
    private long resumedAt = -1;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        stop();
        removeAllViews();
        bars.clear();
        current = -1;
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(gap, 0, gap, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        storiesListener = listener;
    }

    public void startStories() {
        startStories(0);
    }

    /**
     * Marks the stories before from as seen and plays from there.
     */
    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        play(from);
    }

    /**
     * Ends the current story at once, moving on as if its time were up.
     */
    public void skip() {
        if (active) {
            stop();
            storyEnded();
        }
    }

    /**
     * Goes back one story; on the first story, plays it again.
     */
    public void reverse() {
        if (current < 0) {
            return;
        }
        int from = current;
        bars.get(from).setProgress(0);
        play(Math.max(from - 1, 0));
        if (from > 0 && storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    public void pause() {
        if (active && resumedAt >= 0) {
            played += SystemClock.uptimeMillis() - resumedAt;
            resumedAt = -1;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (active && resumedAt < 0) {
            resumedAt = SystemClock.uptimeMillis();
            handler.post(tick);
        }
    }

    public void destroy() {
        stop();
        storiesListener = null;
    }

    private void play(int index) {
        stop();
        current = index;
        bars.get(index).setProgress(0);
        active = true;
        played = 0;
        resumedAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    private void tick() {
        long time = played + SystemClock.uptimeMillis() - resumedAt;
        if (time >= storyDuration) {
            stop();
            storyEnded();
        } else {
            bars.get(current).setProgress((int) (time * MAX / storyDuration));
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    private void storyEnded() {
        bars.get(current).setProgress(MAX);
        if (current + 1 < bars.size()) {
            play(current + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else if (storiesListener != null) {
            storiesListener.onComplete();
        }
    }

    private void stop() {
        handler.removeCallbacks(tick);
        active = false;
    }
}
