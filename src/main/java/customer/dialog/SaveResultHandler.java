/*
 * Handles the reply to MarketApi.updateCustomerProfile sent from CustomerInfoDialog.save. It first
 * closes the dialog held in ActiveDialogHolder. On success it passes the returned customer to
 * onConfirm and dismisses the CustomerInfoDialog; otherwise it composes an error message for the
 * host activity.
 */
package customer.dialog;

import android.app.Activity;
import android.app.Dialog;


import com.caltanor.core.model.Customer;

import dialogs.ActiveDialogHolder;

import helpers.DialogUtils;
import helpers.JsonUtils;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// 输入：customerOpt, errorMessageOpt ; 输出：Unit
public final class SaveResultHandler extends Lambda implements Function2 {
    public final CustomerInfoDialog dialog;

    @Override
    public final Object invoke(Object customerOpt, Object errorMessageOpt) {
        Customer customer = (Customer) customerOpt;
        String errorMessage = (String) errorMessageOpt;
        Dialog activeDialog = ActiveDialogHolder.dialog;
        if (activeDialog != null && activeDialog.isShowing()) {
            Dialog shownDialog = ActiveDialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        CustomerInfoDialog customerInfoDialog = this.dialog;
        // Success is judged only by the customer being non-null, and onConfirm is called before
        // the dialog is dismissed.
        if (customer != null) {
            customerInfoDialog.onConfirm.invoke(customer);
            customerInfoDialog.dismiss();
        } else {
            Activity activity = customerInfoDialog.activityContext;
            // The two line breaks at the end of the fixed prefix separate it from the error text
            // that JsonUtils.appendErrors adds from errorMessage.
            String message = JsonUtils.appendErrors("Ocorreram erros ao salvar seus dados.\n\n", errorMessage);
            if (!(activity != null && activity.isFinishing()) && activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                        caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Erro");
                builder.setMessage(message);
                DialogUtils.addButton(null, 3, builder, caltanor.fgl.com.diretodocampo.R.string.ok);
                // Runs only while the activity is not finishing. An exception thrown by
                // reportError is printed and swallowed, so the handler still returns Unit.
                try {
                    ActiveDialogHolder.reportError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SaveResultHandler(CustomerInfoDialog customerInfoDialog) {
        super(2);
        this.dialog = customerInfoDialog;
    }
}
