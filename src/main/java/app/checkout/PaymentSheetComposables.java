package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.PicPayFormScreen;

/**
 * What the payment group sheet shows before a group is picked: its continue button, disabled.
 */
public final class PaymentSheetComposables {
    @SuppressWarnings("unchecked")
    public static final Function2<Composer, Integer, Unit> initialContent =
            (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(-985532511, false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            PicPayFormScreen.CustomButton(false, null, null, Modifier.Companion, 0L, () -> Unit.INSTANCE,
                                    composer, 3078, 22);
                        }
                        return Unit.INSTANCE;
                    });

    private PaymentSheetComposables() {
    }
}
