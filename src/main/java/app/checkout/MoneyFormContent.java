/*
 * Reads the sheet's checkbox and amount field and writes cash, payment type and group to the
 * shared CurrentOrder singleton. It then notifies the sheet's listener and dismisses. Because the
 * order is written before the listener runs, the listener sees the new payment already set.
 */
package app.checkout;

import android.widget.CheckBox;
import android.widget.EditText;

import com.caltanor.core.singletons.CurrentOrder;

import app.network.CepFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The cash form's confirm button: the amount typed becomes the order's change ("no change needed"
 * keeps 0), the cash type and its group become the order's payment, the sheet's listener gets them
 * and the sheet closes.
 */
public final class MoneyFormContent extends Lambda<Unit> implements Function0<Unit> {
    public final MoneyFormSheet sheet;

    public MoneyFormContent(MoneyFormSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        // The cast relies on the binding's checkButton being a CheckBox.
        boolean noChange = ((CheckBox) sheet.binding.checkButton).isChecked();
        String typed = ((EditText) sheet.binding.inputChangeText).getText().toString();
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        // With the box ticked, the typed text is ignored. Otherwise CepFormatter.parseAmount turns
        // the typed text into the change value.
        order.setCash(noChange ? 0.0d : CepFormatter.parseAmount(typed));
        order.setPaymentType(sheet.paymentType);
        order.setPaymentTypeGroup(sheet.paymentTypeGroup);
        // The listener gets the group first, then the type. When it is null the order is still
        // updated and the sheet still closes.
        if (sheet.onPaymentSelected != null) {
            sheet.onPaymentSelected.invoke(sheet.paymentTypeGroup, sheet.paymentType);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
