/*
 * The card goes on the current order before the callback runs, so the callback already sees it
 * there. The sheet closes in every case.
 */
package app.checkout;

import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The continue button of the saved cards sheet: the picked card goes on the current order, the
 * sheet's payment group and type are handed to its selection callback and the sheet closes.
 */
public final class CardsPaymentSheetContent extends Lambda<Unit> implements Function0<Unit> {
    public final CardsPaymentBottomSheet sheet;

    public CardsPaymentSheetContent(CardsPaymentBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        // Stored even when no card is picked, which replaces any earlier card with null.
        CurrentOrder.Companion.getInstance().setPagarMeCard(sheet.selectedCard);
        // The callback runs only when the sheet has a callback, a group and a payment type. If any
        // of them is missing, the sheet just closes.
        if (sheet.onSelected != null && sheet.selectedGroup != null && sheet.selectedPaymentType != null) {
            sheet.onSelected.invoke(sheet.selectedGroup, sheet.selectedPaymentType);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
