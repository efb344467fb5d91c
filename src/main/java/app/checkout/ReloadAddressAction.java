/*
 * One-argument callback for InformationBottomSheet. It rejects null, ignores the string it gets,
 * and has the sheet re-run updateContinueButton each time it is invoked.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAddressAction extends Lambda implements Function1 {
    public final InformationBottomSheet owner;

    @Override
    public Object invoke(Object p1) {
        // A null or non-String argument throws here, before the sheet is touched.
        Intrinsics.checkNotNullParameter((String)p1, "it");
        this.owner.updateContinueButton();
        return Unit.INSTANCE;
    }

    public ReloadAddressAction(InformationBottomSheet owner) {
        super(1);
        this.owner = owner;
    }
}
