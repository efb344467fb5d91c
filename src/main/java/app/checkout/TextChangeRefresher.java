/*
 * Text-change callback for the address form. It ignores the new text and calls the fragment's
 * onAddressChanged, so every change reaches the fragment whatever its content.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeRefresher extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddressFormFragment this$0;

    public TextChangeRefresher(AddressFormFragment addressFormFragment) {
        super(1);
        this.this$0 = addressFormFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(String str) {
        // The text must still be non-null even though its value is never used.
        Intrinsics.checkNotNullParameter(str, "it");
        int defaultValue = AddressFormFragment.DEFAULT_VALUE;
        this.this$0.onAddressChanged();
        return Unit.INSTANCE;
    }
}
