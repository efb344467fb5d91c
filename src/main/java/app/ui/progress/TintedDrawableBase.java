/*
 * Tints and tiles a drawable. draw scales the wrapped drawable of the TileDrawable subclass to the
 * bounds height, then either repeats it across the width or places a fixed number of centred
 * copies. Alpha, the explicit colour filter and the tint filter are kept here and applied to the
 * wrapped drawable on every draw, and the explicit filter wins over the tint filter. Changes to
 * the tint list, tint mode or state rebuild the tint filter through updateTintColorFilter.
 */
package app.ui.progress;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class TintedDrawableBase extends Drawable {
    public int alpha = 255;
    public ColorFilter colorFilter;
    public final TintConstantState constantState = new TintConstantState();
    public PorterDuffColorFilter tintColorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Bounds with zero width or height draw nothing, which also avoids a scale of zero.
        if (bounds.width() != 0 && bounds.height() != 0) {
            // The save lets restoreToCount undo the translate and scale, so they do not reach
            // later drawing.
            int save = canvas.save();
            canvas.translate((float) bounds.left, (float) bounds.top);
            int width = bounds.width();
            int height = bounds.height();
            // Because of this cast, only TileDrawable subclasses can be drawn; any other subclass
            // fails here with a ClassCastException.
            TileDrawable tile = (TileDrawable) this;
            tile.wrappedDrawable.setAlpha(tile.alpha);
            ColorFilter colorFilter = tile.colorFilter;
            if (colorFilter == null) {
                colorFilter = tile.tintColorFilter;
            }
            if (colorFilter != null) {
                tile.wrappedDrawable.setColorFilter(colorFilter);
            }
            int intrinsicHeight = tile.wrappedDrawable.getIntrinsicHeight();
            // The scale fits one tile to the full bounds height. For example, bounds 300 by 30
            // with a 10 by 10 tile give scale 3 and a scaledWidth of 100 in tile units.
            float scale = ((float) height) / ((float) intrinsicHeight);
            canvas.scale(scale, scale);
            float scaledWidth = ((float) width) / scale;
            int tileCount = tile.tileCount;
            // A negative tile count repeats tiles edge to edge; otherwise that many tiles are centred evenly.
            if (tileCount < 0) {
                // Tiles start at 0 and step by the intrinsic width until a start reaches
                // scaledWidth, so the last tile may run past the edge. With width 30 and
                // scaledWidth 100, tiles start at 0, 30, 60 and 90.
                int intrinsicWidth = tile.wrappedDrawable.getIntrinsicWidth();
                int left = 0;
                while (true) {
                    if (((float) left) >= scaledWidth) {
                        break;
                    }
                    tile.wrappedDrawable.setBounds(left, 0, left + intrinsicWidth, intrinsicHeight);
                    tile.wrappedDrawable.draw(canvas);
                    left += intrinsicWidth;
                }
            } else {
                // With scaledWidth 100 and 4 tiles, spacing is 25 and the centres are 12.5, 37.5,
                // 62.5 and 87.5, so the first tile spans round(7.5)=8 to round(17.5)=18. A count
                // of 0 draws nothing.
                float spacing = scaledWidth / ((float) tileCount);
                for (int index = 0; index < tile.tileCount; index++) {
                    int tileWidth = tile.wrappedDrawable.getIntrinsicWidth();
                    float center = (((float) index) + 0.5f) * spacing;
                    float halfWidth = ((float) tileWidth) / 2.0f;
                    tile.wrappedDrawable.setBounds(Math.round(center - halfWidth), 0, Math.round(center + halfWidth), intrinsicHeight);
                    tile.wrappedDrawable.draw(canvas);
                }
            }
            canvas.restoreToCount(save);
        }
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public final ConstantState getConstantState() {
        return this.constantState;
    }

    public final int getOpacity() {
        // Android defines -3 as PixelFormat.TRANSLUCENT, so this drawable never reports itself as
        // opaque.
        return -3;
    }

    public final boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        return colorStateList != null && colorStateList.isStateful();
    }

    public final boolean onStateChange(int[] state) {
        // When a tint list and a mode are set, this returns true even if the colour for the new
        // state has not changed.
        return updateTintColorFilter();
    }

    public final void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        // Unlike setAlpha, this invalidates even when the same filter is set again.
        invalidateSelf();
    }

    public final void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        if (updateTintColorFilter()) {
            invalidateSelf();
        }
    }

    public final void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        if (updateTintColorFilter()) {
            invalidateSelf();
        }
    }

    /**
     * Rebuilds the tint filter for the current state; returns whether the drawable needs redrawing.
     */
    public final boolean updateTintColorFilter() {
        // If the list or the mode is null, the tint filter is cleared, and true is returned only
        // if a filter existed before. Otherwise a new filter is built and true is always returned.
        ColorStateList colorStateList = this.tintList;
        PorterDuff.Mode mode = this.tintMode;
        if (colorStateList == null || mode == null) {
            boolean hadFilter = this.tintColorFilter != null;
            this.tintColorFilter = null;
            return hadFilter;
        }
        // A state that the list does not cover falls back to colour 0.
        int colorForState = colorStateList.getColorForState(getState(), 0);
        this.tintColorFilter = new PorterDuffColorFilter(colorForState, mode);
        return true;
    }

    /**
     * newDrawable returns this same drawable and not a copy, so every drawable made from this
     * state shares alpha, filters and tint.
     */
    public final class TintConstantState extends ConstantState {
        public TintConstantState() {
        }

        public final int getChangingConfigurations() {
            return 0;
        }

        public final Drawable newDrawable() {
            return TintedDrawableBase.this;
        }
    }
}
