/*
 * Runs when the form's continue button is tapped, reading the sheet's binding, callback, group and
 * type at that moment, not when the action was built.
 */
package app.checkout;

import com.caltanor.core.model.PicPayUserInfo;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The PicPay form's continue button: the customer's name, surname, CPF, phone and e-mail go on the
 * current order, the sheet's payment group and type are handed to its confirm callback and the
 * sheet closes.
 */
public final class PicPayFormScreenAction extends Lambda<Unit> implements Function0<Unit> {
    public final PicPayFormBottomSheet sheet;

    public PicPayFormScreenAction(PicPayFormBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        // Each field's text is copied as a String at tap time; String.valueOf never returns null,
        // so every PicPayUserInfo field gets a string.
        PicPayUserInfo info = new PicPayUserInfo(
                String.valueOf(sheet.binding.name.getText()),
                String.valueOf(sheet.binding.surname.getText()),
                String.valueOf(sheet.binding.cpf.getText()),
                String.valueOf(sheet.binding.telephone.getText()),
                String.valueOf(sheet.binding.email.getText()));
        CurrentOrder.Companion.getInstance().setPicPayUserInfo(info);
        // The callback fires only when it, the group and the type are all set; the user info is
        // stored on the order and the sheet is closed either way.
        if (sheet.onConfirm != null && sheet.paymentGroup != null && sheet.paymentType != null) {
            sheet.onConfirm.invoke(sheet.paymentGroup, sheet.paymentType);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
