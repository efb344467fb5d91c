/*
 * Holds the wrapped drawable and the tile count that the inherited draw method reads to lay out
 * tiles; mutate also mutates the wrapped drawable.
 */
package app.ui.progress;

import android.graphics.drawable.Drawable;

public final class TileDrawable extends TintedDrawableBase {
    public int tileCount = -1;
    public Drawable wrappedDrawable;

    public TileDrawable(Drawable drawable) {
        this.wrappedDrawable = drawable;
    }

    public final Drawable mutate() {
        this.wrappedDrawable = this.wrappedDrawable.mutate();
        return this;
    }
}
