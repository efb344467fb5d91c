/*
 * Configures the CVV input for the card payment fragment. It adds a conditional rule block,
 * CvvConditionBuilder, gated by a NeitherFlagPredicate built from the two captured flags. Errors
 * from the input go to a CardFieldErrorHandler.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputConfigurer extends Lambda<Unit> implements Function1<InputField, Unit> {
    /**
     * Both flags are fixed at construction and passed into a new predicate each time invoke runs,
     * so changing them needs a new configurer.
     */
    public final boolean $allowEmpty;
    public final boolean $strict$inlined;
    public final CardPaymentFragment this$0;

    public InputConfigurer(CardPaymentFragment cardPaymentFragment, boolean z, boolean z10) {
        super(1);
        this.$allowEmpty = z;
        this.$strict$inlined = z10;
        this.this$0 = cardPaymentFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(InputField field) {
        InputField input = field;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new NeitherFlagPredicate(this.$allowEmpty, this.$strict$inlined), CvvConditionBuilder.INSTANCE);
        input.onErrors(new CardFieldErrorHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
