/*
 * Bundles a path, three paints and three shades derived from one base color, plus static color and
 * position arrays of three and four entries.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorHelper;

public final class GradientPaints {

    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0, 0.5f, 1};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = {0, 0, 0.5f, 1};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint darkPaint = new Paint();
    public int mediumColor;
    public int lightColor;
    public int darkColor;
    public final Paint fillPaint;
    public final Paint fillPaintCopy;

    public GradientPaints() {
        // This runs before fillPaint is built, which works because darkPaint is created by its
        // field initializer before the constructor body.
        setBaseColor(0xff000000);
        clearPaint.setColor(0x0);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The copy is taken after the FILL style is set, so it starts with the same dither flag
        // and style.
        fillPaintCopy = new Paint(fillPaint);
    }

    // Derives the three shades from the base color by lowering its alpha.
    public final void setBaseColor(int argb) {
        this.darkColor = ColorHelper.withAlpha(argb, 0x44);
        this.mediumColor = ColorHelper.withAlpha(argb, 0x14);
        this.lightColor = ColorHelper.withAlpha(argb, 0x00);
        darkPaint.setColor(darkColor);
    }
}
