/*
 * Configures the document input of the document input fragment. It calls b with a
 * DocumentRequiredPredicate for the fragment and the shared PhoneConditionBuilder, then stores a
 * FieldErrorHandler for the same fragment in e.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerInputConfigurer extends Lambda<Unit> implements Function1<d5.a, Unit> {
    public final DocumentInputFragment this$0;

    public OwnerInputConfigurer(DocumentInputFragment documentInputFragment) {
        super(1);
        this.this$0 = documentInputFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(d5.a field) {
        c5.d input = field;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.b(new DocumentRequiredPredicate(this.this$0), PhoneConditionBuilder.INSTANCE);
        // FieldErrorHandler reads the fragment's binding only when errors arrive, so the binding
        // may still be unset when this runs.
        input.e = new FieldErrorHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
