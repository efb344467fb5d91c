/*
 * Text-change callback that makes InformationBottomSheet re-evaluate its continue button on every
 * edit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Atualiza o botão de continuar do InformationBottomSheet quando o texto muda
public final class InputChangeRefresher extends Lambda implements Function1 {
    public final InformationBottomSheet owner;

    public InputChangeRefresher(InformationBottomSheet informationBottomSheet) {
        super(1);
        this.owner = informationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The new text is only null-checked; updateContinueButton reads whatever state it needs
        // itself.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.updateContinueButton();
        return Unit.INSTANCE;
    }
}
