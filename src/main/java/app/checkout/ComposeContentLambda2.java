/*
 * Supplies a two-argument Compose content lambda for a card payment sheet. On each call it either
 * skips the group, when the change mask and the composer allow it, or renders the shared form
 * screen with a plain Modifier and a CardsPaymentSheetContent built from the stored host.
 */
package app.checkout;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import screens.PicPayFormScreen;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
    public final CardsPaymentBottomSheet host;

    @Override
    public final Object invoke(Object composer, Object mask) {
        Composer composeRuntime = (Composer) composer;

        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) mask).intValue() & 0xb) == 2 && composeRuntime.getSkipping()) {

            composeRuntime.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            var style = modifier;


            PicPayFormScreen.render(true, null, null, style, 0L, new CardsPaymentSheetContent(this.host),
                    composeRuntime, 0xc06, 22);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(2) gives Kotlin's Lambda base the arity of invoke, which takes the composer and the
     * change mask.
     */
    public ComposeContentLambda2(CardsPaymentBottomSheet host) {
        super(2);
        this.host = host;
    }

}
