package animation;

import android.view.View;

import app.checkout.PaymentTypeBottomSheet2;

/**
 * A button click routed by kind; kind 12 is the payment types sheet's continue: the chosen type
 * goes to the sheet's callback with its group, and the sheet closes.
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
            if (sheet.selectedPaymentType != null && sheet.onSelected != null) {
                sheet.onSelected.invoke(sheet.selectedGroup, sheet.selectedPaymentType);
            }
            sheet.dismiss();
        }
    }
}
