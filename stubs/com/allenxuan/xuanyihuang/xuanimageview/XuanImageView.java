// Stand-in for the XuanImageView library (com.allenxuan.xuanyihuang.xuanimageview): an ImageView
// that zooms in on a double tap and back out on the next, in small steps run one delay apart.
package com.allenxuan.xuanyihuang.xuanimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class XuanImageView extends AppCompatImageView {

    private static final float ZOOMED_SCALE = 2f;
    private static final int STEPS = 10;

    private final GestureDetector gestureDetector;
    private int doubleTapScaleRunnableDelay = 10;
    private Runnable scaleStep;

    public XuanImageView(Context context) {
        this(context, null);
    }

    public XuanImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scaleTo(getScaleX() > 1f ? 1f : ZOOMED_SCALE);
                return true;
            }
        });
    }

    /**
     * Milliseconds between the steps of the double-tap zoom.
     */
    public void setDoubleTapScaleRunnableDelay(int delay) {
        doubleTapScaleRunnableDelay = delay;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void scaleTo(float target) {
        removeCallbacks(scaleStep);
        float step = (target - getScaleX()) / STEPS;
        scaleStep = new Runnable() {
            private int done;

            @Override
            public void run() {
                done++;
                float scale = done == STEPS ? target : getScaleX() + step;
                setScaleX(scale);
                setScaleY(scale);
                if (done < STEPS) {
                    postDelayed(this, doubleTapScaleRunnableDelay);
                }
            }
        };
        post(scaleStep);
    }
}
