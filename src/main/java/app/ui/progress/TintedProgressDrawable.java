/*
 * Builds a three-layer progress drawable, and every layer is a TileDrawable. The background is
 * tinted with the theme highlight colour, the middle clipped layer with colour 0, and the top
 * clipped layer with the activated colour. setTileCount reaches all three layers through
 * findLayer, which unwraps the clip layers and uses reflection below API 23.
 */
package app.ui.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.lang.reflect.Field;

import androidx.appcompat.content.res.AppCompatResources;

import caltanor.fgl.com.diretodocampo.R;

public final class TintedProgressDrawable extends LayerDrawable {
    public TintedProgressDrawable(int progressRes, int backgroundRes, Context context, boolean keepOriginalColors) {
        // createLayers must be static because it runs before the superclass constructor.
        super(createLayers(progressRes, backgroundRes, context, keepOriginalColors));
        // findLayer checks these same ids; any other id makes it throw.
        setId(0, 16908288);
        setId(1, 16908303);
        setId(2, 16908301);
    }

    private static Drawable[] createLayers(int progressRes, int backgroundRes, Context context, boolean keepOriginalColors) {
        Drawable[] layers = new Drawable[3];
        layers[0] = createTintedLayer(backgroundRes, R.attr.colorControlHighlight, context, keepOriginalColors);
        Drawable drawable = AppCompatResources.getDrawable(context, progressRes);
        TileDrawable tileDrawable = new TileDrawable(drawable);
        tileDrawable.mutate();
        // As an ARGB value, colour 0 is fully transparent, so with the default SRC_IN mode this
        // layer draws transparent pixels.
        tileDrawable.setTint(0);
        // Each clip wrapper shows a share of its tile layer, and the share is set by the wrapper's
        // level.
        layers[1] = new ClipDrawable(tileDrawable, 3, 1);
        TileDrawable tintedLayer = createTintedLayer(progressRes, R.attr.colorControlActivated, context, keepOriginalColors);
        layers[2] = new ClipDrawable(tintedLayer, 3, 1);
        return layers;
    }

    /**
     * Wraps the drawable resource in a tile layer tinted with the theme colour of the given attribute,
     * unless the original colours are kept.
     */
    public static TileDrawable createTintedLayer(int drawableRes, int colorAttr, Context context, boolean keepOriginalColors) {
        // The value -1 means no tint, so a theme colour that resolves to -1 also leaves the layer
        // untinted.
        int color = -1;
        if (!keepOriginalColors) {
            TypedArray attributes = context.obtainStyledAttributes(new int[]{colorAttr});
            try {
                // A missing attribute yields 0. The finally block recycles the TypedArray even if
                // getColor throws.
                color = attributes.getColor(0, 0);
            } finally {
                attributes.recycle();
            }
        }
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        TileDrawable tileDrawable = new TileDrawable(drawable);
        tileDrawable.mutate();
        if (color != -1) {
            tileDrawable.setTint(color);
        }
        return tileDrawable;
    }

    public final void setTileCount(int tileCount) {
        // All three layers get the same count, and each one is invalidated so it redraws with that
        // count.
        TileDrawable backgroundLayer = findLayer(16908288);
        backgroundLayer.tileCount = tileCount;
        backgroundLayer.invalidateSelf();
        TileDrawable secondaryLayer = findLayer(16908303);
        secondaryLayer.tileCount = tileCount;
        secondaryLayer.invalidateSelf();
        TileDrawable progressLayer = findLayer(16908301);
        progressLayer.tileCount = tileCount;
        progressLayer.invalidateSelf();
    }

    @SuppressLint({"NewApi"})
    public final TileDrawable findLayer(int layerId) {
        Drawable drawable = findDrawableByLayerId(layerId);
        // The background layer is stored unwrapped, while the other two layers sit inside
        // ClipDrawables.
        if (layerId == 16908288) {
            return (TileDrawable) drawable;
        }
        if (layerId == 16908301 || layerId == 16908303) {
            ClipDrawable clipDrawable = (ClipDrawable) drawable;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23) {
                return (TileDrawable) clipDrawable.getDrawable();
            }
            // Before API 23 the wrapped drawable is only reachable through the clip state.
            try {
                // API 22 names the clip state field mState and earlier levels name it mClipState;
                // in both cases the state's mDrawable holds the TileDrawable.
                String fieldName = sdkInt < 22 ? "mClipState" : "mState";
                Field declaredField = clipDrawable.getClass().getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                Object clipState = declaredField.get(clipDrawable);
                Field declaredField2 = clipState.getClass().getDeclaredField("mDrawable");
                declaredField2.setAccessible(true);
                return (TileDrawable) declaredField2.get(clipState);
            } catch (Exception e) {
                // A reflection failure is printed and rethrown unchecked, so callers such as
                // setTileCount fail instead of getting null.
                e.printStackTrace();
                throw new RuntimeException();
            }
        } else {
            throw new RuntimeException();
        }
    }
}
