// Stand-in for com.kingfisher.easyviewindicator.AnyViewIndicator (easy-view-indicator, published
// only on JitPack).
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one a page, with the current page's dot filled dark. */
public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context) {
        this(context, null);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(0, itemCount);
        invalidate();
    }

    public int getItemCount() {
        return itemCount;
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
        float x = (getWidth() - step * (itemCount - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
