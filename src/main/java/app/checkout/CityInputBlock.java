/*
 * Singleton block for an InputDialogBuilder receiver that only sets the field's hint to "type your
 * city"; it adds no error or validator.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityInputBlock extends Lambda implements Function1 {
    public static final CityInputBlock INSTANCE = new CityInputBlock();
    public CityInputBlock() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        // A null builder makes the cast pass but checkNotNullParameter throw.
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.getHintConfig().text = "Digite sua cidade";
        return Unit.INSTANCE;
    }
}
