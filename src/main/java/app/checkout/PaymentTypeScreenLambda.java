/*
 * Reads the group sheet's selection and fragment manager, and fills a fresh
 * PaymentTypeBottomSheet2 with all groups, the chosen group, its types and the group sheet's
 * callback. It then swaps the sheets. The callback object is passed on unchanged.
 */
package app.checkout;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The payment group sheet's continue action once a group is picked: it closes the sheet and opens
 * the payment type sheet with that group's payment types and the same selection callback.
 */
public final class PaymentTypeScreenLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PaymentTypeBottomSheet sheet;

    public PaymentTypeScreenLambda(PaymentTypeBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        PaymentTypeGroup group = sheet.selectedGroup;
        // Without a picked group or a fragment manager the tap does nothing, and the group sheet
        // stays open.
        if (group == null || sheet.fragmentManager == null) {
            return Unit.INSTANCE;
        }
        List<PaymentType> types = group.getPaymentTypes();
        PaymentTypeBottomSheet2 typesSheet = new PaymentTypeBottomSheet2();
        typesSheet.fragmentManager = sheet.fragmentManager;
        typesSheet.groups = sheet.paymentTypeGroups;
        typesSheet.selectedGroup = group;
        // A group with null payment types opens the types sheet with an empty list rather than
        // null.
        typesSheet.paymentTypes = types != null ? types : CollectionsKt.emptyList();
        typesSheet.onSelected = sheet.onPaymentTypeSelected;
        // The group sheet is dismissed before the types sheet is shown, both through the same
        // fragment manager.
        sheet.dismiss();
        typesSheet.show(sheet.fragmentManager, "PAYMENT TYPES BOTTOM SHEET");
        return Unit.INSTANCE;
    }
}
