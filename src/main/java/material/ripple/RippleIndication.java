/*
 * Base for ripple indications that hold enabled, radius and color. a resolves color and alpha from
 * the current RippleTheme and wraps them as states. It then asks the subclass's
 * createRippleInstance for the instance and attaches an InteractionEffect for the interaction
 * source before returning it.
 */
package material.ripple;

import f0.e0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;
import kb.v0_2;

import v.r0_2;
import v.s0_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class RippleIndication implements r0_2 {
    public final boolean enabled;
    public final float radius;
    public final State<v0.m_2> color;

    public RippleIndication(boolean enabled, float radius, State color) {
        this.enabled = enabled;
        this.radius = radius;
        this.color = color;
    }

    public abstract RippleInstance createRippleInstance(x.k_2 interactionSource, boolean enabled, float radius, State color, State rippleAlpha, Composer composer);

    @Override
    public final s0_2 a(x.k_2 interactionSource, Composer composer) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        composer.f(988743187);
        e0_2.b marker = e0_2.a_4;
        RippleTheme rippleTheme = (RippleTheme) composer.k(RippleThemeDefaults.localRippleTheme);
        // This inner composer.f / composer.w pair wraps only the color resolution and sits inside
        // the outer pair opened above, so the two must close in reverse order.
        composer.f(-1524341038);
        State<v0.m_2> colorState = this.color;
        // A color equal to v0.m_2.g falls back to the theme's defaultColor; any other color is
        // used as given.
        v0.m_2 resolvedColor = new v0.m_2(colorState.getValue().a_4 != v0.m_2.g ? colorState.getValue().a_4 : rippleTheme.defaultColor(composer));
        composer.w();
        State updatedColor = v0_2.F(resolvedColor, composer);
        State updatedAlpha = v0_2.F(rippleTheme.rippleAlpha(composer), composer);
        RippleInstance rippleInstance = createRippleInstance(interactionSource, this.enabled, this.radius, updatedColor, updatedAlpha, composer);
        f0.v0_2.b(rippleInstance, interactionSource, new InteractionEffect(interactionSource, rippleInstance, null), composer);
        composer.w();
        return rippleInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleIndication) {
                RippleIndication rippleIndication = (RippleIndication) obj;
                // Radius is compared through z1.e_2.a rather than ==, and color by the State
                // objects' own equals rather than their current values.
                if (this.enabled != rippleIndication.enabled || !z1.e_2.a(this.radius, rippleIndication.radius) || !Intrinsics.areEqual(this.color, rippleIndication.color)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values that Boolean.hashCode gives for true and false.
        return this.color.hashCode() + a7.d.k(this.radius, (this.enabled ? 1231 : 1237) * 31, 31);
    }
}
