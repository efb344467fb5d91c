/*
 * Compose content lambda for one payment type in PaymentTypeBottomSheet2. It renders
 * PicPayFormScreen.Content with a PaymentTypeSelectAction, bound to the same sheet and payment
 * type, as its action.
 */
package app.checkout;

import app.compose.PicPayFormScreen;

import com.caltanor.core.model.PaymentType;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentGroupComposable extends Lambda implements Function2 {
    public final PaymentTypeBottomSheet2 fragment;
    public final PaymentType paymentType;

    public PaymentGroupComposable(PaymentTypeBottomSheet2 paymentTypeBottomSheet, PaymentType paymentType) {
        super(2);
        this.fragment = paymentTypeBottomSheet;
        this.paymentType = paymentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Content is emitted unless the second argument masked with 11 equals 2 and composer.t()
        // returns true; in that case only composer.e() is called.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.t()) {
            f0.e0_2.b kind = f0.e0_2.a_4;
            boolean z = true;
            PicPayFormScreen.Content(z, null, null, y.n0_2.b(), 0L, new PaymentTypeSelectAction(this.fragment, this.paymentType), composer, 3078, 22);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
