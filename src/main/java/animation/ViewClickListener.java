/*
 * onClick acts only for kind 12. It casts target to PaymentTypeBottomSheet2 and, if a payment type
 * is selected, runs a PaymentTypeSelectAction for that type.
 */
package animation;

import android.view.View;

import app.checkout.PaymentTypeBottomSheet2;
import app.checkout.PaymentTypeSelectAction;

/**
 * A button click routed by kind; kind 12 is the payment types sheet's continue: the chosen type
 * takes its next step (PaymentTypeSelectAction).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 12) {
            PaymentTypeBottomSheet2 sheet = (PaymentTypeBottomSheet2) target;
            // With no type selected, the click does nothing.
            if (sheet.selectedPaymentType != null) {
                new PaymentTypeSelectAction(sheet, sheet.selectedPaymentType).invoke();
            }
        }
    }
}
