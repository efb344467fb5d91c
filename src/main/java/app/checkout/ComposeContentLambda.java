/*
 * Composable content for the payment-type sheet. Unless Compose may skip it, it draws
 * PicPayFormScreen with a PaymentTypeScreenLambda bound to the bottom sheet; it has the same shape
 * as the card form's content.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import screens.PicPayFormScreen;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final PaymentTypeBottomSheet parent;

    // Constructor
    public ComposeContentLambda(PaymentTypeBottomSheet paymentTypeBottomSheet) {
        super(2);
        this.parent = paymentTypeBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the flags masked with 11 equal 2 while the composer is skipping. In
        // that case skipToGroupEnd reuses the earlier output.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            PicPayFormScreen.show(true, null, null, modifier, 0L, new PaymentTypeScreenLambda(this.parent), composer, 3078, 22);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
