/*
 * Text-change callback for another address form field. It discards the text and calls the
 * fragment's onAddressChanged, so edits to either field reach the same handler.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeRefresher2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddressFormFragment this$0;

    public TextChangeRefresher2(AddressFormFragment addressFormFragment) {
        super(1);
        this.this$0 = addressFormFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(String str) {
        // A null text throws here even though the value itself is unused.
        Intrinsics.checkNotNullParameter(str, "it");
        int defaultValue = AddressFormFragment.DEFAULT_VALUE;
        this.this$0.onAddressChanged();
        return Unit.INSTANCE;
    }
}
