package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the expiry date field with a hint, a date rule and an error handler.
 */
public final class ExpiryDateInputConfigurer extends Lambda<Unit> implements Function1<d5.a, Unit> {
    public final CardFormFragment this$0;

    public ExpiryDateInputConfigurer(CardFormFragment cardFormFragment) {
        this.this$0 = cardFormFragment;
        super(1);
    }

    @Override // lg.l_2
    public final Unit invoke(d5.a field) {
        d5.a field2 = field;
        Intrinsics.checkNotNullParameter(field2, "$this$input");
        field2.f().b = "Insira a data de expiração do cartão";
        // The message appears when the validator rejects the text. That includes empty input, a
        // missing "/" or a past date.
        field2.e("Data inválida", ExpiryDateValidator.INSTANCE);
        // Errors scroll to the expiry container.
        field2.e = new ExpiryFieldErrorHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
