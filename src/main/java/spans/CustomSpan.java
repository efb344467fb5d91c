/*
 * Applies the same typeface both when the text is measured and when it is drawn, so line widths
 * match what is painted. If the font is missing, both paths leave the paint as it was.
 */
package spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

import com.caltanor.core.CoreApplication;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Draws the text it covers in the app's Lato Black face, as promotion labels show it.
 */
public final class CustomSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    // When the font cannot be loaded the paint keeps its typeface.
    private static void apply(TextPaint paint) {
        // The font is looked up through the application context on every measure and draw call, so
        // the span needs no context of its own.
        Typeface typeface = ResourcesCompat.getFont(CoreApplication.Companion.getAppContext(), R.font.lato_black);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
