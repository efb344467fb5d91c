/*
 * Sets up the card expiry input with two rules. The first is a not-empty rule; the second is an
 * assertThat rule backed by ExpiryDateValidator. Errors are sent to an ExpiryFieldErrorHandler for
 * the same fragment.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiryDateInputConfigurer extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final CardFormFragment this$0;

    public ExpiryDateInputConfigurer(CardFormFragment cardFormFragment) {
        super(1);
        this.this$0 = cardFormFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(InputField field) {
        InputField field2 = field;
        Intrinsics.checkNotNullParameter(field2, "$this$input");
        field2.isNotEmpty().description("Insira a data de expiração do cartão");
        // ExpiryDateValidator also returns false on empty text, so an empty field can fail both
        // rules. The handler shows only the first error in the list.
        field2.assertThat("Data inválida", ExpiryDateValidator.INSTANCE);
        field2.onErrors(new ExpiryFieldErrorHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
