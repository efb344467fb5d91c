package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the card number input: it sets a prompt, adds brand-based rules and shows the first
 * error.
 */
public final class CardNumberInputConfigurator extends Lambda implements Function1 {
    public final boolean validate;
    public final CardFormFragment screen;

    // Constructor
    public CardNumberInputConfigurator(CardFormFragment cardFormFragment, boolean validate) {
        super(1);
        this.validate = validate;
        this.screen = cardFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.f().b = "Digite o número do cartão";
        // The condition is the negation of validate, so the brand rules apply only when validate
        // is false.
        inputDialogBuilder.b(new NegatedFlag(this.validate), BrandFeatures.INSTANCE);
        // On validation the first error is shown on the card number field.
        inputDialogBuilder.e = new ShowFirstErrorAction(this.screen);
        return Unit.INSTANCE;
    }
}
