/*
 * Singleton block for an InputDialogBuilder receiver. It sets the hint to ask for the CEP of the
 * card's billing address, then registers the "invalid CEP" error paired with CepInvalidAction.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepInvalidBlock extends Lambda implements Function1 {
    public static final CepInvalidBlock INSTANCE = new CepInvalidBlock();
    public CepInvalidBlock() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        // Assigns the hint text directly on the builder's hint config object.
        inputDialogBuilder.getHintConfig().text = "Insira o CEP do endereço de cobrança do cartão";
        inputDialogBuilder.addError("CEP invalido", CepInvalidAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
