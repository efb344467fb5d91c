/*
 * Continues CustomerInfoDialog.save when the customer being saved had no id. It receives the
 * customer produced by fetchCustomer. If that customer has no id, it is created on the server; if
 * it has one, it becomes the dialog's customer and save runs again, this time updating it.
 */
package customer.dialog;

import android.app.Dialog;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;

import ui.binding.CardFormFragment;

import app.network.CepFormatter;

import app.remote.MarketApi;

import dialogs.ActiveDialogHolder;

import services.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 输入：it ; 输出：Unit
public final class CustomerSaveHandler extends Lambda implements Function1 {
    public final CustomerInfoDialog dialog;

    @Override
    public final Object invoke(Object customerOpt) {
        Customer customer = (Customer) customerOpt;
        Intrinsics.checkNotNullParameter(customer, "it");
        // Same token-entry reset as save's update branch, done before either request.
        CoreApplication.Companion.getStorage().putString("CURRENT_ACCESS_TOKEN_V2", "");
        Integer customerId = customer.getId();
        CustomerInfoDialog customerInfoDialog = this.dialog;
        // With no id the customer is new. The form fields are copied in the same way save does it:
        // document and phone through CepFormatter.unmask, the rest as typed. saveCustomer then
        // reports to SaveErrorHandler, which calls onConfirm with the created customer or reports
        // the error text.
        if (customerId == null) {
            CardFormFragment binding = customerInfoDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            customer.setDocument(CepFormatter.unmask(String.valueOf(binding.documentEditText.getText())));
            CardFormFragment binding2 = customerInfoDialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            customer.updatePhoneNumber(CepFormatter.unmask(String.valueOf(binding2.phoneEditText.getText())));
            CardFormFragment binding3 = customerInfoDialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            customer.setName(String.valueOf(binding3.nameEditText.getText()));
            CardFormFragment binding4 = customerInfoDialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            customer.setEmail(String.valueOf(binding4.emailEditText.getText()));
            CardFormFragment binding5 = customerInfoDialog.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            customer.setBirthDate(String.valueOf(binding5.birthDateEditText.getText()));
            MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            SaveErrorHandler saveErrorHandler = new SaveErrorHandler(customerInfoDialog);
            marketApi.saveCustomer(customer, saveErrorHandler);
        } else {
            // With an id, the dialog held by ActiveDialogHolder is dismissed before save, whose
            // update branch shows loading again. save then copies the form into this customer and
            // calls updateCustomerProfile; it does not call fetchCustomer again, so this path does
            // not loop.
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null && activeDialog.isShowing()) {
                Dialog shownDialog = ActiveDialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            customerInfoDialog.currentCustomer = customer;
            CustomerInfoDialog.save(customerInfoDialog);
        }
        return Unit.INSTANCE;
    }

    public CustomerSaveHandler(CustomerInfoDialog customerInfoDialog) {
        super(1);
        this.dialog = customerInfoDialog;
    }
}
