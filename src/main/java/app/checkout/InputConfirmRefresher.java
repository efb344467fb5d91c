/*
 * Callback for confirmed text that triggers the same continue-button refresh on
 * InformationBottomSheet as the per-edit listener.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Atualiza o botão de continuar do InformationBottomSheet quando o texto é confirmado
public final class InputConfirmRefresher extends Lambda implements Function1 {
    public final InformationBottomSheet owner;

    public InputConfirmRefresher(InformationBottomSheet informationBottomSheet) {
        super(1);
        this.owner = informationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The confirmed string is only null-checked and otherwise unused.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.updateContinueButton();
        return Unit.INSTANCE;
    }
}
