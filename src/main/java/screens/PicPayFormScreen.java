/*
 * Draws a full-width Android Button inside Compose through AndroidView, taking a Composer, a
 * changed mask and a defaults mask after its own parameters. CustomButton resolves the defaults
 * and creates the button in the AndroidView factory. It restyles the button in the update block
 * and registers itself to run again when its restart scope is invalidated. render and show forward
 * every argument unchanged.
 */
package screens;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The full-width continue button of the checkout sheets and the information screen, written out in
 * the compiled form of a composable (Composer and the changed and default bit masks last). It shows
 * a plain Android button: tinted with the app colour when enabled, grey when not, clicks run onClick.
 */
public final class PicPayFormScreen {
    /** TextUnit's type bits for sp, in the upper half of its packed long. */
    private static final long SP_TYPE = 0x1_0000_0000L;

    private PicPayFormScreen() {
    }

    /** A TextUnit in sp, packed as Compose passes it (type in the upper, value in the lower half). */
    public static long sp(float value) {
        // For 14f, the low 32 bits hold floatToRawIntBits(14f) and the high bits hold SP_TYPE. The
        // mask stops a negative bit pattern from sign-extending over the type bits.
        return SP_TYPE | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /**
     * Parameters as the callers pass them: enabled, text (default "CONTINUAR"), font weight
     * (default bold), modifier, font size as a packed TextUnit (default 14sp) and the click action.
     * Bit i of defaults marks parameter i as left out.
     */
    public static void CustomButton(final boolean enabled, final String text, final FontWeight fontWeight,
            final Modifier modifier, final long fontSize, final Function0<Unit> onClick,
            Composer composer, final int changed, final int defaults) {
        // Must be paired with endRestartGroup below; the key identifies this group to the
        // Composer.
        Composer current = composer.startRestartGroup(-1502160417);
        // With defaults 19 (1+2+16), enabled becomes false, the text becomes "CONTINUAR" and the
        // size becomes 14sp, while weight and modifier are used as passed.
        final boolean isEnabled = (defaults & 1) != 0 ? false : enabled;
        final String buttonText = (defaults & 2) != 0 ? "CONTINUAR" : text;
        final FontWeight weight = (defaults & 4) != 0 ? FontWeight.Companion.getBold() : fontWeight;
        // fillMaxWidth is applied to whichever modifier results, so the button is always full
        // width.
        Modifier buttonModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        final long size = (defaults & 16) != 0 ? sp(14f) : fontSize;

        AndroidView_androidKt.AndroidView(
                (Context context) -> new Button(context),
                SizeKt.fillMaxWidth(buttonModifier, 1f),
                (Button button) -> {
                    // This block runs after the view is created and again on recomposition, so
                    // every property is reapplied from the current values instead of being set
                    // once.
                    Context context = button.getContext();
                    button.setText(buttonText);
                    button.setAllCaps(false);
                    button.setTextColor(Color.WHITE);
                    // The low 32 bits of the packed size are read back as the float, so sp(14f)
                    // gives 14; the unit bits are ignored and the size is always applied in sp.
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) size));
                    // Weights of 600 and above show bold, while lighter weights or a null weight
                    // show normal; only these two styles are chosen.
                    boolean bold = weight != null && weight.getWeight() >= 600;
                    button.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL));
                    // A disabled button takes the grey tint and does not fire its click listener.
                    button.setEnabled(isEnabled);
                    ColorStateList tint = ContextCompat.getColorStateList(context,
                            isEnabled ? R.color.app_color : R.color.gray_D9);
                    button.setBackgroundTintList(tint);
                    // The listener is replaced on every update, so the most recent onClick is the
                    // one invoked.
                    button.setOnClickListener(view -> onClick.invoke());
                    return Unit.INSTANCE;
                },
                current, 0, 0);

        // The scope is null when the Composer will not restart this group, and then no rerun is
        // registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Recomposition calls again with the values given, marked as already forced (bit 0).
            scope.updateScope((Composer again, Integer ignored) -> {
                // The original arguments and defaults mask are passed rather than the resolved
                // values, so defaults are resolved the same way again on rerun.
                CustomButton(enabled, text, fontWeight, modifier, fontSize, onClick, again, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The same button under the name the cards payment sheet calls. */
    public static void render(boolean enabled, String text, FontWeight fontWeight, Modifier modifier,
            long fontSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, masks included, so callers rely on the same bit
        // meanings.
        CustomButton(enabled, text, fontWeight, modifier, fontSize, onClick, composer, changed, defaults);
    }

    /** The same button under the name the card form and the information screen call. */
    public static void show(boolean enabled, String text, FontWeight fontWeight, Modifier modifier,
            long fontSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        CustomButton(enabled, text, fontWeight, modifier, fontSize, onClick, composer, changed, defaults);
    }
}
