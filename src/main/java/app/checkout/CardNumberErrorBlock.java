/*
 * Singleton block that runs with an InputDialogBuilder as its receiver. It registers the "card
 * number is invalid" error message and pairs it with CardNumberErrorAction.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberErrorBlock extends Lambda implements Function1 {
    public static final CardNumberErrorBlock INSTANCE = new CardNumberErrorBlock();
    public CardNumberErrorBlock() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        // A null receiver makes checkNotNullParameter throw before the builder is touched.
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.addError("O número do cartão é inválido", CardNumberErrorAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
