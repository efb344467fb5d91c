/*
 * Computes where a ripple stops growing: half of u0.c_2.b applied to FontKt.g of the size's two
 * parts, plus density.F(DefaultRadius) only when bounded.
 */
package material.ripple;

import androidx.compose.ui.text.font.FontKt;
import kotlin.jvm.internal.Intrinsics;

public final class RippleDefaults {
    public static final float DefaultRadius = (float) 10;

    public static final float getRippleEndRadius(z1.c_2 density, boolean bounded, long size) {
        Intrinsics.checkNotNullParameter(density, "$this$getRippleEndRadius");
        return (bounded ? density.F(DefaultRadius) : 0.0F) + u0.c_2.b(FontKt.g(u0.f.c(size), u0.f.a(size))) / 2.0f;
    }
}
