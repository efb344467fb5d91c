package app.checkout;

import kotlin.Unit;
import forms.FormField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.InputDialogBuilder;

// Função Configurador para o InputDialogBuilder do fluxo de checkout.
// Ela é usada para configurar o InputDialogBuilder com o validador CardInputValidator
// e o listener de mudança CardInputChangeListener.
public final class CardInputConfigurer extends Lambda implements Function1 {
    public final PaymentFragment owner;

    public CardInputConfigurer(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FormField $this$input = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        // The validator takes the owner so it can check against fragment state. Its error text
        // comes from CardInputErrorProvider.
        $this$input.addValidator(new CardInputValidator(this.owner), CardInputErrorProvider.INSTANCE);
        // Replaces any listener already set on this builder.
        $this$input.changeListener = new CardInputChangeListener(this.owner);
        return Unit.INSTANCE;
    }
}
