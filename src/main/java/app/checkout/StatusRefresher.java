/*
 * Text-change listener for AddressFormFragment. It rejects a null string, ignores the text itself,
 * and calls updateContinueButton so each edit re-evaluates the continue button.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusRefresher extends Lambda implements Function1 {
    public final AddressFormFragment fragment;

    public StatusRefresher(AddressFormFragment addressFormFragment) {
        super(1);
        this.fragment = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        int i = AddressFormFragment.DEFAULT_FLAG;
        this.fragment.updateContinueButton();
        return Unit.INSTANCE;
    }
}
