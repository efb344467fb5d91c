// Stand-in for com.uzairiqbal.circulartimerview.CircularTimerView (CircularTimerView, published
// only on JitPack).
package com.uzairiqbal.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills with the progress and shows the time left of its countdown in the middle. */
public class CircularTimerView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private float strokeWidth;
    private float progress;
    private String text = "";
    /** The countdown set up by the listener setter, or null before one is set. */
    public CountDownTimer L;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No XML attributes are read here: ring colours, stroke width and text size start fixed,
        // unlike the library, which takes them from its own styled attributes.
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.rgb(0, 121, 107));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Width of the ring, in dp. */
    public void setStrokeWidthDimension(float widthDp) {
        strokeWidth = widthDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** Part of the ring filled, from 0 to 100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Part of the ring filled, from 0 to 100, as a double. */
    public void setProgress(double progress) {
        setProgress((float) progress);
    }

    public float getProgress() {
        return progress;
    }

    public String getText() {
        return text;
    }

    /**
     * Sets up a countdown of time units: each interval the listener's text for the time left is
     * shown and the ring advances; at the end the listener is told.
     */
    public void setCircularTimerListener(final CircularTimerListener listener, long time,
                                         TimeFormatEnum timeFormat, long intervalDurationMs) {
        cancelTimer();
        final long total = time * timeFormat.millis;
        text = listener.updateDataOnTick(total);
        L = new CountDownTimer(total, intervalDurationMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                text = listener.updateDataOnTick(millisUntilFinished);
                setProgress(total == 0 ? 100f : 100f * (total - millisUntilFinished) / total);
            }

            @Override
            public void onFinish() {
                text = listener.updateDataOnTick(0);
                setProgress(100f);
                listener.onTimerFinished();
            }
        };
        invalidate();
    }

    /** Sets up a countdown of the given minutes that ticks every second. */
    public void b(CircularTimerListener listener, long minutes) {
        setCircularTimerListener(listener, minutes, TimeFormatEnum.MINUTES, 1000L);
    }

    public boolean startTimer() {
        if (L == null) {
            return false;
        }
        L.start();
        return true;
    }

    public void cancelTimer() {
        if (L != null) {
            L.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        ringPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        canvas.drawOval(bounds, ringPaint);
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, progressPaint);
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }
}
