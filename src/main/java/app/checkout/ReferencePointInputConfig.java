/*
 * Conditional rule for the reference-point input, shared as one stateless instance. It only
 * requires the field to be non-empty, reporting "Digite um ponto de referência" otherwise; no
 * length or format is checked.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferencePointInputConfig extends Lambda implements Function1 {
    public static final ReferencePointInputConfig instance = new ReferencePointInputConfig();

    public ReferencePointInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.isNotEmpty().description("Digite um ponto de referência");
        return Unit.INSTANCE;
    }
}
