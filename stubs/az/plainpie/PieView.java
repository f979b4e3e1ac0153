// Stand-in for the plain-pie library (az.plainpie): a ring that fills with its percentage and shows
// an inner text in the middle.
package az.plainpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint percentagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percentage;
    /** Share of the percentage's angle drawn, 0..1; PieAngleAnimation moves it. */
    private float angleFraction = 1f;
    private String innerText = "";

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        percentagePaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        innerPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values outside 0..100 are drawn as the nearest end.
     */
    public void setPercentage(float percentage) {
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    public void setInnerText(String text) {
        innerText = text == null ? "" : text;
        invalidate();
    }

    public String getInnerText() {
        return innerText;
    }

    public void setAngleFraction(float fraction) {
        angleFraction = fraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(bounds, backgroundPaint);
        canvas.drawArc(bounds, -90f, percentage * 3.6f * angleFraction, true, percentagePaint);
        canvas.drawCircle(cx, cy, radius * 0.75f, innerPaint);
        textPaint.setTextSize(radius * 0.35f);
        canvas.drawText(innerText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
