/*
 * Conditional rule for the state input, shared as one stateless instance. It only requires the
 * field to be non-empty, reporting "Digite seu estado" otherwise; the text is not checked against
 * any list.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateInputConfig extends Lambda implements Function1 {
    public static final StateInputConfig instance = new StateInputConfig();

    public StateInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.isNotEmpty().description("Digite seu estado");
        return Unit.INSTANCE;
    }
}
