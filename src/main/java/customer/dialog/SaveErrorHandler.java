/*
 * Handles the reply to MarketApi.saveCustomer sent by CustomerSaveHandler. It closes the dialog
 * held in ActiveDialogHolder. It then either gives the created customer to onConfirm and dismisses
 * the CustomerInfoDialog, or builds an error message for the host activity.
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
public final class SaveErrorHandler extends Lambda implements Function2 {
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
        // A non-null customer counts as success whatever errorMessage holds. onConfirm runs before
        // dismiss, so the callback gets the customer while the dialog is still open.
        if (customer != null) {
            customerInfoDialog.onConfirm.invoke(customer);
            customerInfoDialog.dismiss();
        } else {
            Activity activity = customerInfoDialog.activityContext;
            // The fixed prefix ends in two line breaks, so the text appended by
            // JsonUtils.appendErrors starts on its own paragraph.
            String message = JsonUtils.appendErrors("Ocorreram erros ao salvar seus dados.\n\n", errorMessage);
            if (!(activity != null && activity.isFinishing()) && activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                        caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Erro");
                builder.setMessage(message);
                DialogUtils.addButton(null, 3, builder, caltanor.fgl.com.diretodocampo.R.string.ok);
                // Skipped while the activity is finishing. Any exception from reportError is only
                // printed, so the callback still returns Unit.
                try {
                    ActiveDialogHolder.reportError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SaveErrorHandler(CustomerInfoDialog customerInfoDialog) {
        super(2);
        this.dialog = customerInfoDialog;
    }
}
