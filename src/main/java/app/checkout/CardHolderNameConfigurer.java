package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

// Função Configurador para o InputDialogBuilder do fluxo de checkout.
// Ela é usada para configurar o InputDialogBuilder com a regra CardHolderErrorRule
// e o listener de mudança CardHolderChangeListener.
public final class CardHolderNameConfigurer extends Lambda implements Function1 {
    public final PaymentFragment owner;

    public CardHolderNameConfigurer(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.isNotEmpty().description("Digite seu nome");
        $this$input.assertThat("Insira o nome igual do cartão", FullNameValidator.INSTANCE);
        $this$input.onErrors(new ThirdFieldErrorHandler(this.owner));
        return Unit.INSTANCE;
    }
}
