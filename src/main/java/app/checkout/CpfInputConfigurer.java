package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.InputDialogBuilder;

// Função Configurador para o InputDialogBuilder do fluxo de checkout.
// Ela é usada para configurar o InputDialogBuilder com a regra CpfErrorMessage
// e o listener de mudança CpfChangeListener.
public final class CpfInputConfigurer extends Lambda implements Function1 {
    public final OnlinePaymentBottomSheet owner;

    public CpfInputConfigurer(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(1);
        this.owner = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder $this$input = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        // The hint asks for the cardholder's CPF, which may not be the customer's.
        $this$input.getTextConfig().hint = "Insira o CPF do portador do cartão";
        // The text "CPF inválido" shows when CpfErrorMessage rejects the value.
        $this$input.addRule("CPF inválido", CpfErrorMessage.INSTANCE);
        // Each change notifies the owner sheet.
        $this$input.changeListener = new CpfChangeListener(this.owner);
        return Unit.INSTANCE;
    }
}
