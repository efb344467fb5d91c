/*
 * Configures a validator input for the card form. It calls b with a DriveThruCheckedPredicate
 * bound to the fragment and the shared HouseNumberConditionBuilder, then stores a
 * DocumentErrorHandler in e.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiryInputConfigurer extends Lambda<Unit> implements Function1<d5.a, Unit> {
    public final CardFormFragment this$0;

    public ExpiryInputConfigurer(CardFormFragment cardFormFragment) {
        super(1);
        this.this$0 = cardFormFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(d5.a field) {
        c5.d input = field;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.b(new DriveThruCheckedPredicate(this.this$0), HouseNumberConditionBuilder.INSTANCE);
        // The handler is created with the same fragment, so its binding lookups go through that
        // fragment's getBinding.
        input.e = new DocumentErrorHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
