package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Conditional state input; it only sets the hint.
 */
public final class StateInputConfig extends Lambda implements Function1 {
    public static final StateInputConfig instance = new StateInputConfig();

    public StateInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite seu estado";
        return Unit.INSTANCE;
    }
}
