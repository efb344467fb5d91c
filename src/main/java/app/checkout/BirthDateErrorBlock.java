/*
 * Singleton block that runs with an InputDialogBuilder as its receiver. It registers the "invalid
 * birth date" error message and pairs it with BirthDateErrorAction.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateErrorBlock extends Lambda implements Function1 {
    public static final BirthDateErrorBlock INSTANCE = new BirthDateErrorBlock();
    public BirthDateErrorBlock() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        // A null receiver makes checkNotNullParameter throw before the builder is touched.
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.addError("Data de nascimento inválida", BirthDateErrorAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
