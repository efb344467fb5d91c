/*
 * Kotlin callback taking the edited text. It rejects a null string, then asks the delivery address
 * sheet to recompute its continue button, so every call re-evaluates that button without using the
 * text itself.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextInputLambda extends Lambda implements Function1 {
    public final DeliveryAddressSheet screen;

    public TextInputLambda(DeliveryAddressSheet screen) {
        super(1);

        this.screen = screen;
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((String) receiver, "it");

        int i = DeliveryAddressSheet.DEFAULT_VALUE;
        var sheet = this.screen;

        sheet.updateContinueButton();

        return Unit.INSTANCE;
    }
}
