package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.InputDialogBuilder;

// Configurador para o InputDialogBuilder do campo de nome
// Configura o hint, a regra de validação e o listener de mudança
public final class NameInputConfigurer extends Lambda implements Function1 {
    public final InformationBottomSheet owner;

    public NameInputConfigurer(InformationBottomSheet informationBottomSheet) {
        super(1);
        this.owner = informationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder it = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(it, "$this$input");
        it.getTextConfig().hint = "Digite seu nome";
        // Rejects the name unless the predicate sees more than one word, so a first name alone
        // fails.
        it.addRule("Insira seu nome e sobrenome", MultiWordTextPredicate.INSTANCE);
        // Each change also notifies the owner, so the continue button can follow validity.
        it.changeListener = new NameInputChangeListener(this.owner);
        return Unit.INSTANCE;
    }
}
