/*
 * Draws a rounded, Lato-styled button whose label text, style and color come from the parameters
 * or from built-in defaults. For each parameter, the method first packs a three-bit code into
 * dirtyBits, taken either from the defaults mask or from a ComposerImpl comparison. It then either
 * takes the skip branch, or builds the shape, the colors and a text-content lambda and hands them
 * to d0.i_2.a. Finally it stores a ButtonUpdate lambda that calls CustomButton again with the
 * resolved values.
 */
package app.ui;

import a0.d;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;
import bg.l_2;

import d0.h3_2;
import d0.p_2;

import f0.e0_2$b;
import f0.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import f0.y1_2;

import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Intrinsics;
import q0.f;

import q1.k_2;
import q1.r_2;
import q1.z_2;

import w1.g_2;

import x.m_2;

import y.c0_2;
import y.u_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PicPayFormScreen {
    /**
     * defaults holds one bit per parameter, in the order enabled, text, textStyle, modifier,
     * color, onClick (1, 2, 4, 8, 16, 32); changed holds caller codes in the same order, with
     * parameter k in bits 3k+1 to 3k+3.
     */
    public static final void CustomButton(final boolean enabled,
                                          final String text,
                                          final z_2 textStyle,
                                          final f modifier,
                                          final long color,
                                          final Function0<Unit> onClick,
                                          Composer composer,
                                          final int changed,
                                          final int defaults) {
        int dirtyBits;

        // Both checks throw before any composer call when modifier or onClick is null; text and
        // textStyle get no such check.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl current = composer.q(-1502160417);
        // Every field is filled the same way: a defaults bit sets both of its low bits (6 for
        // enabled, 48 for text, and so on up to 196608 for onClick); otherwise, if the caller left
        // the field zero, the comparison writes its upper value (4, 32, ...) when true and its
        // lower value (2, 16, ...) when false; otherwise the caller's code is kept.
        if ((defaults & 1) != 0) {
            dirtyBits = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyBits = changed | (current.c(enabled) ? 4 : 2);
        } else {
            dirtyBits = changed;
        }
        if ((defaults & 2) != 0) {
            dirtyBits |= 48;
        } else if ((changed & 112) == 0) {
            dirtyBits |= current.A(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirtyBits |= 384;
        } else if ((changed & 896) == 0) {
            dirtyBits |= current.A(textStyle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirtyBits |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyBits |= current.A(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirtyBits |= 24576;
        } else if ((57344 & changed) == 0) {
            dirtyBits |= current.I(color) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirtyBits |= 196608;
        } else if ((458752 & changed) == 0) {
            dirtyBits |= current.l(onClick) ? 131072 : 65536;
        }
        final int dirtyBits1 = dirtyBits;
        boolean isEnabled = enabled;
        String buttonText = text;
        z_2 buttonStyle = textStyle;
        long buttonColor = color;
        // 374491 picks bit 0 plus the lowest and highest bit of each field, and 74898 needs only
        // each lowest bit set, so fields at 2 or 6 pass and a 4 fails; for example, enabled at 4
        // with the rest at their lower codes masks to 74896, so the body runs.
        if ((374491 & dirtyBits1) == 74898 && current.t()) {
            current.e();
        } else {
            // Replacements happen only inside the body; modifier and onClick have no replacement,
            // so those two always stay the caller's.
            if ((defaults & 1) != 0) {
                isEnabled = false;
            }
            if ((defaults & 2) != 0) {
                buttonText = "CONTINUAR";
            }
            if ((defaults & 4) != 0) {
                buttonStyle = z_2.w;
            }
            if ((defaults & 16) != 0) {
                buttonColor = o9.a.W(14);
            }
            e0_2$b typography = e0_2.a_4;
            // Eight Lato resources, each paired with a z_2 weight; the two italic entries pass 1
            // and 8 where the others pass 0 and 12.
            k_2[] fonts = {
                    FontKt.e(R.font.lato, z_2.v, 0, 12),
                    FontKt.e(R.font.lato_light, z_2.t, 0, 12),
                    FontKt.e(R.font.lato_regular, z_2.u, 0, 12),
                    FontKt.e(R.font.lato_italic, z_2.u, 1, 8),
                    FontKt.e(R.font.lato_bold, z_2.w, 0, 12),
                    FontKt.e(R.font.lato_thin, z_2.e, 0, 12),
                    FontKt.e(R.font.lato_black, z_2.x, 0, 12),
                    FontKt.e(R.font.lato_blackitalic, z_2.x, 1, 8)
            };
            // Rebuilt on every pass through this branch, and final so ButtonContent can capture
            // it.
            final r_2 fontFamily = new r_2(l_2.e1(fonts));
            current.f(-492369756);
            // A new m_2 is created and passed to current.K0 only when current.b0() returns
            // Composer.a.a; otherwise the returned object is cast and used, so o9.a.F and d0.i_2.a
            // receive the same instance.
            Object rememberedObj = current.b0();
            if (rememberedObj == Composer.a.a) {
                rememberedObj = new m_2();
                current.K0(rememberedObj);
            }
            current.R(false);
            x.l_2 textFieldByNumStyle = (x.l_2) rememberedObj;
            State isFilled = o9.a.F(textFieldByNumStyle, current, 6);
            int buttonColor1 = a0.f.a;
            d cornerSize = new d(12);
            RoundedCornerShape shape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            u_2 buttonDefaults = d0.b.a;

            long containerColor;
            // A true state value selects white scaled by 0.33 through v0.m_2.b, and false selects
            // app_color; each branch calls current.f with its own key before the shared
            // current.R(false).
            if (!(Boolean) isFilled.getValue()) {
                current.f(121651975);
                containerColor = ColorResources_androidKt.a(R.color.app_color, current);
            } else {
                current.f(121652042);
                containerColor = v0.m_2.b(ColorResources_androidKt.a(R.color.white, current), 0.33f);
            }
            current.R(false);
            final p_2 buttonColors = d0.b.a(
                    containerColor,
                    ColorResources_androidKt.a(R.color.gray_D9, current),
                    current,
                    0, 10);
            final float buttonPadding = 0;
            // Final copies of the values after default replacement; ButtonContent reads these, not
            // the parameters, so the defaults reach the label.
            final String contentText = buttonText;
            final long contentColor = buttonColor;
            final z_2 contentStyle = buttonStyle;

            final class ButtonContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    c0_2 scope = (c0_2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // 81 selects bits 0, 4 and 6 of the lambda's own flags; the label is skipped
                    // only when bit 4 alone among them is set and composer.t() returns true.
                    if ((intValue & 81) == 16 && composer.t()) {
                        composer.e();
                    } else {
                        e0_2$b typography = e0_2.a_4;
                        long textColor = v0.m_2.c;
                        long letterSpacing = o9.a.V(0.25);
                        String text = contentText;
                        long color = contentColor;
                        z_2 style = contentStyle;
                        q1.l_2 textFontFamily = (q1.l_2) fontFamily;
                        g_2 textDirection = new g_2(3);
                        int mask = (dirtyBits1 >> 3) & 14;
                        // text (bits 4-6) shifts down 3 into bits 1-3, color (bits 13-15) down 3
                        // into bits 10-12 and textStyle (bits 7-9) up 9 into bits 16-18, matching
                        // argument positions 0, 3 and 5; 12583296 = 384 + 12582912 sets both low
                        // bits for textColor (position 2) and letterSpacing (position 7).
                        h3_2.b(
                                text,
                                null,
                                textColor,
                                color,
                                null,
                                style,
                                textFontFamily,
                                letterSpacing,
                                null,
                                textDirection,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                mask | 12583296 | ((dirtyBits1 >> 3) & 7168) | ((dirtyBits1 << 9) & 458752),
                                0,
                                130322);
                    }
                    return Unit.INSTANCE;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // onClick (bits 16-18) shifts down 15, modifier (bits 10-12) down 6 and enabled (bits
            // 1-3) up 6 into slots 0, 1 and 2, matching their argument positions; 0x36006c00 fixes
            // code 3 for the remembered object (bits 10-12), the null (bits 13-15) and the content
            // lambda (bits 25-27).
            d0.i_2.a(onClick,
                    modifier,
                    isEnabled,
                    textFieldByNumStyle,
                    null,
                    shape,
                    buttonColors,
                    new u_2(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
                    ComposableLambdaKt.b(current, -1495352337, new ButtonContent()),
                    current,
                    ((dirtyBits1 >> 15) & 14) | 0x36006c00 | ((dirtyBits1 >> 6) & 112) | ((dirtyBits1 << 6) & 896),
                    64);
        }
        // A ButtonUpdate is stored in d only when current.U() returns a non-null scope.
        y1_2 updateScope = current.U();
        if (updateScope != null) {
            // These capture the values after default replacement, or the passed values when the
            // skip branch ran.
            final boolean scopeEnabled = isEnabled;
            final String scopeText = buttonText;
            final z_2 scopeStyle = buttonStyle;
            final long scopeColor = buttonColor;

            final class ButtonUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The second argument is read and discarded; changed goes in with bit 0 set
                    // before o9.a.A0, and the unchanged defaults mask means the same defaults are
                    // applied again.
                    PicPayFormScreen.CustomButton(scopeEnabled, scopeText, scopeStyle, modifier, scopeColor, onClick, composer, o9.a.A0(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ButtonUpdate() {
                    super(2);
                }
            }
            updateScope.d = new ButtonUpdate();
        }
    }
}
