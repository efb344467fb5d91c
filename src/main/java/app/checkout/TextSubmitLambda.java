/*
 * Kotlin callback that receives a string, rejects null, and then has the information sheet
 * recompute its continue button. The string's content plays no part in the result, which is always
 * Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitLambda extends Lambda implements Function1 {
    public final InformationBottomSheet screen;

    public TextSubmitLambda(InformationBottomSheet screen) {
        super(1);

        this.screen = screen;
    }

    @Override
    public final Object invoke(Object receiver) {

        Intrinsics.checkNotNullParameter((String) receiver, "it");

        int i = InformationBottomSheet.DEFAULT_VALUE;
        var screenRef = this.screen;

        screenRef.updateContinueButton();

        return Unit.INSTANCE;
    }
}
