/*
 * Configures an input on the online payment sheet. It passes a FragmentDriveThruCheckAlt and
 * NoOpAction.instance to the field's b method, and assigns a ScrollToErrorHandler built on the
 * same sheet to the field's e property.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameFieldSetup extends Lambda implements Function1 {
    public final OnlinePaymentBottomSheet fragment;

    public NameFieldSetup(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(1);
        this.fragment = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        c5.d formField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(formField, "$this$input");
        OnlinePaymentBottomSheet onlinePaymentBottomSheet = this.fragment;
        formField.b(new FragmentDriveThruCheckAlt(onlinePaymentBottomSheet), NoOpAction.instance);
        formField.e = new ScrollToErrorHandler(onlinePaymentBottomSheet);
        return Unit.INSTANCE;
    }
}
