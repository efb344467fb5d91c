/*
 * Setup applied to an input inside a conditional block. It only sets the field label to the
 * neighbourhood prompt.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.input.InputDialogBuilder;

public final class NeighborhoodInputConfig extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, since the function keeps no state.
     */
    public static final NeighborhoodInputConfig INSTANCE = new NeighborhoodInputConfig();

    public NeighborhoodInputConfig() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.getConfig().label = "Digite seu bairro";
        return Unit.INSTANCE;
    }
}
