package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import screens.PicPayFormScreen;

/**
 * The payment group sheet's continue button once a group is picked: it closes the sheet and opens
 * the payment type sheet with that group's payment types.
 */
public final class PaymentGroupContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PaymentTypeBottomSheet sheet;

    public PaymentGroupContent(PaymentTypeBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PicPayFormScreen.CustomButton(true, null, null, Modifier.Companion, 0L, this::openPaymentTypes,
                    composer, 3078, 22);
        }
        return Unit.INSTANCE;
    }

    private Unit openPaymentTypes() {
        PaymentTypeGroup group = sheet.selectedGroup;
        if (group == null || sheet.fragmentManager == null) {
            return Unit.INSTANCE;
        }
        List<PaymentType> types = group.getPaymentTypes();
        PaymentTypeBottomSheet2 typesSheet = new PaymentTypeBottomSheet2();
        typesSheet.fragmentManager = sheet.fragmentManager;
        typesSheet.groups = sheet.paymentTypeGroups;
        typesSheet.selectedGroup = group;
        typesSheet.paymentTypes = types != null ? types : CollectionsKt.emptyList();
        typesSheet.onSelected = sheet.onPaymentTypeSelected;
        sheet.dismiss();
        typesSheet.show(sheet.fragmentManager, "PAYMENT TYPES BOTTOM SHEET");
        return Unit.INSTANCE;
    }
}
