/*
 * Sets up the card-number InputField. The field must be non-empty, failing with a Portuguese
 * "enter the card number" message. The BrandFeatures assertions apply only while the NegatedFlag
 * condition built from validate holds, and any errors go to ShowFirstErrorAction, which puts the
 * first one on the card number field.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfigurator extends Lambda implements Function1 {
    /**
     * Handed to NegatedFlag, whose result decides whether the BrandFeatures block is checked.
     */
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
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.isNotEmpty().description("Digite o número do cartão");
        inputDialogBuilder.conditional(new NegatedFlag(this.validate), BrandFeatures.INSTANCE);
        inputDialogBuilder.onErrors(new ShowFirstErrorAction(this.screen));
        return Unit.INSTANCE;
    }
}
