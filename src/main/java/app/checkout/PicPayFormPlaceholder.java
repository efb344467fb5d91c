/*
 * Builds, once and statically, a composable block that draws PicPayFormScreen's CustomButton with
 * false as its first argument and a click action that does nothing; the private constructor stops
 * instances being made.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import screens.PicPayFormScreen;

/**
 * What the PicPay form shows until every field is valid: its continue button, disabled.
 */
public final class PicPayFormPlaceholder {
    public static final ComposableLambda CONTENT = ComposableLambdaKt.composableLambdaInstance(-1139426807, false,
            (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When the change flags show nothing changed and the composer allows skipping, the
                // group is skipped and the button drawn last time stays.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PicPayFormScreen.CustomButton(false, null, null, Modifier.Companion, 0L, () -> Unit.INSTANCE,
                            composer, 3078, 22);
                }
                return Unit.INSTANCE;
            });

    private PicPayFormPlaceholder() {
    }
}
