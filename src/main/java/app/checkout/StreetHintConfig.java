/*
 * Setup for an input inside a conditional block. It requires the field to be non-empty and gives
 * that check a fixed description about the card's street.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class StreetHintConfig extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every field.
     */
    public static final StreetHintConfig INSTANCE = new StreetHintConfig();

    public StreetHintConfig() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.isNotEmpty().description("Insira a rua do cartão");
        return Unit.INSTANCE;
    }
}
