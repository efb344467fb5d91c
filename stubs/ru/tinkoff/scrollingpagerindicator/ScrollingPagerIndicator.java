// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (scrollingpagerindicator,
// not served here).
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Dots for the pages of an attached pager, the current page's dot filled dark. */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int dotCount;
    private int currentPosition;
    private PagerAttacher<?> attacher;

    /** Binds the indicator to one kind of pager and follows its pages. */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public <T> void attachToPager(T pager, PagerAttacher<T> pagerAttacher) {
        if (attacher != null) {
            attacher.detachFromPager();
        }
        attacher = pagerAttacher;
        pagerAttacher.attachToPager(this, pager);
    }

    public void setDotCount(int count) {
        dotCount = Math.max(0, count);
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = radius * 3;
        float x = (getWidth() - step * (dotCount - 1)) / 2f;
        float y = getHeight() / 2f;
        // Every dot is drawn at one size, unlike the library, which shows only a window of visible
        // dots, shrinks those at its edges and takes colours and sizes from XML.
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
