/*
 * Kotlin-style one-argument callback that rejects a null argument, ignores the string it gets, and
 * asks its owning MoneyFormSheet to run updateConfirmState.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStateUpdater extends Lambda implements Function1 {
    public final MoneyFormSheet owner;

    @Override
    public Object invoke(Object p1) {
        // The cast and null check run before the owner is touched, so a null or non-String
        // argument throws and the owner is never updated.
        Intrinsics.checkNotNullParameter((String)p1, "it");
        int defaultValue = MoneyFormSheet.DEFAULT_VALUE;

        this.owner.updateConfirmState();
        return Unit.INSTANCE;
    }

    public ButtonStateUpdater(MoneyFormSheet owner) {
        super(1);
        this.owner = owner;
    }
}
