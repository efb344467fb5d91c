/*
 * Stateless rule block for a vvalidator input field. It receives the field builder and adds a
 * not-empty check whose failure message is "Digite seu bairro".
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeighborhoodHintSetter extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the block keeps no state between calls.
     */
    public static final NeighborhoodHintSetter INSTANCE = new NeighborhoodHintSetter();

    @Override
    public Object invoke(Object p1) {
        InputField builder = (InputField) p1;
        Intrinsics.checkNotNullParameter(builder, "$this$conditional");
        builder.isNotEmpty().description("Digite seu bairro");
        return Unit.INSTANCE;
    }

    public NeighborhoodHintSetter() {
        super(1);
    }


}
