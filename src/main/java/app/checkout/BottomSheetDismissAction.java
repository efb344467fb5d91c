/*
 * Zero-argument callback that holds a ClientAddressFragment and calls that fragment's i0 each time
 * it is invoked.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetDismissAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Set once in the constructor, so every invocation acts on this same fragment.
     */
    public final ClientAddressFragment sheet;

    public BottomSheetDismissAction(ClientAddressFragment clientAddressFragment) {
        super(0);
        this.sheet = clientAddressFragment;
    }

    @Override
    public final Unit invoke() {
        this.sheet.i0();
        return Unit.INSTANCE;
    }
}
