/*
 * Default ripple theme, shared through INSTANCE. Both methods work from the same color constant
 * v0.m_2.b_3 and wrap their work in a composer.f / composer.w pair.
 */
package material.ripple;

import f0.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontKt;

public final class DefaultRippleTheme implements RippleTheme {
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        composer.f(-1629816343);
        e0_2.b marker = e0_2.a_4;
        // If FontKt.I of that color is above 0.5, the high-luminance alpha set is used; at 0.5 or
        // below, the low one is used.
        RippleAlpha rippleAlpha = FontKt.I(v0.m_2.b_3) > 0.5 ? RippleThemeDefaults.highLuminanceAlpha : RippleThemeDefaults.lowLuminanceAlpha;
        composer.w();
        return rippleAlpha;
    }

    @Override
    public final long defaultColor(Composer composer) {
        composer.f(2042140174);
        e0_2.b marker = e0_2.a_4;
        long color = v0.m_2.b_3;
        FontKt.I(color);
        composer.w();
        return color;
    }
}
