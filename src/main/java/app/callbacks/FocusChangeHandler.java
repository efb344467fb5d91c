/*
 * Reacts to focus changes on form fields of several screens, with kind selecting the owner. Kind 0
 * turns a field into a launcher for the product search. Kind 2 passes the product row's amount
 * field to the row's focus callback. The remaining kinds look up an address once a zip code field
 * loses focus. The 9-character value has its dashes removed and an HTTP GET is sent with the
 * digits in its path. The JSON reply goes to a screen-specific callback through a result handler,
 * and a loading dialog is shown meanwhile.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.ui.ClearFocusEditText;

import app.checkout.OnlinePaymentBottomSheet;
import app.checkout.AddressLookupCallback;
import app.checkout.PaymentFragment;
import app.checkout.CepLookupCallback;
import com.github.kittinunf.fuel.FuelKt;
import kotlin.Unit;
import app.crm.JsonResultHandler;
import app.dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import app.network.RequestHandlersKt;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.ui.adapter.ProductViewHolder;
import ui.binding.FormBinding;

/** Focus listeners: opening the product search (kind 0), the product row amount field (kind 2), and looking up the address of a complete zip code when its field loses focus (kinds 1, 3 and others). */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * 0 means checkout editing, 1 registration, 2 product row, 3 the online payment sheet, and
     * anything else the payment fragment. The owner must be of the matching type.
     */
    public final int kind;
    public final Object owner;

    public FocusChangeHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Context context = (OrderEditingCheckoutActivity) owner;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Only a focus gain opens the search. Focus is cleared first so the field does not
                // keep it, which lets the next tap gain focus and fire this listener again.
                if (hasFocus) {
                    view.clearFocus();
                    context.startActivity(new Intent(context, ProductsSearchActivity.class));
                }
                return;
            }
            case 1: {
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = (ZoomboxUserRegistrationActivity) owner;
                int defaultCode = ZoomboxUserRegistrationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
                // The lookup runs on focus loss, once the user leaves the field, and reads the
                // binding's notesInput text.
                if (!hasFocus) {
                    FormBinding formBinding = zoomboxUserRegistrationActivity.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty field is skipped before the length check.
                    if (String.valueOf(formBinding.notesInput.getText()).length() > 0) {
                        FormBinding formBinding2 = zoomboxUserRegistrationActivity.binding;
                        if (formBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Exactly 9 characters is the masked form. For example, '12345-678'
                        // becomes '12345678' once the dash is removed. Shorter or longer input is
                        // ignored without any message.
                        if (String.valueOf(formBinding2.notesInput.getText()).length() == 9) {
                            FormBinding formBinding3 = zoomboxUserRegistrationActivity.binding;
                            if (formBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String replace = StringUtils.replace(String.valueOf(formBinding3.notesInput.getText()), "-", "");
                            // The callback is bound to the activity and receives the JSON reply
                            // through the result handler.
                            com.caltanor.core.activities.crm.AddressLookupCallback zoomboxUserRegistrationActivity$AddressLookupCallback = new com.caltanor.core.activities.crm.AddressLookupCallback(zoomboxUserRegistrationActivity);
                            RequestHandlersKt.handleRequest(FuelKt.httpGet("https://viacep.com.br/ws/" + replace + "/json/", null), new JsonResultHandler(zoomboxUserRegistrationActivity$AddressLookupCallback));
                            // The loading dialog shows right after the lookup is issued, until its
                            // result arrives.
                            ActiveDialogHolder.showLoading(zoomboxUserRegistrationActivity);
                        }
                    }
                }
                return;
            }
            case 2: {
                ProductViewHolder productViewHolder = (ProductViewHolder) owner;
                int defaultValue = ProductViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                // Runs on both gaining and losing focus. When no callback is set, the change is
                // ignored.
                Function1<EditText, Unit> function1 = productViewHolder.onAmountFocus;
                if (function1 != null) {
                    EditText clearFocusEditText = productViewHolder.binding.amountEditText;
                    Intrinsics.checkNotNullExpressionValue(clearFocusEditText, "viewBinding.amountEditText");
                    function1.invoke(clearFocusEditText);
                }
                return;
            }
            case 3: {
                OnlinePaymentBottomSheet onlinePaymentBottomSheet = (OnlinePaymentBottomSheet) owner;
                int defaultFlag = OnlinePaymentBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onlinePaymentBottomSheet, "this$0");
                // Same rule as the registration screen: only on focus loss, and only with exactly
                // 9 characters in the zip field.
                if (!hasFocus && String.valueOf(onlinePaymentBottomSheet.getBinding().zipCodeInput.getText()).length() > 0
                        && String.valueOf(onlinePaymentBottomSheet.getBinding().zipCodeInput.getText()).length() == 9) {
                    String replace2 = StringUtils.replace(String.valueOf(onlinePaymentBottomSheet.getBinding().zipCodeInput.getText()), "-", "");
                    AddressLookupCallback onlinePaymentBottomSheet$AddressLookupCallback = new AddressLookupCallback(onlinePaymentBottomSheet);
                    RequestHandlersKt.handleRequest(FuelKt.httpGet("https://viacep.com.br/ws/" + replace2 + "/json/", null), new JsonResultHandler(onlinePaymentBottomSheet$AddressLookupCallback));
                    // The loading dialog uses the sheet's context, so the sheet must still be
                    // attached here; requireContext throws otherwise.
                    ActiveDialogHolder.showLoading(onlinePaymentBottomSheet.requireContext());
                }
                return;
            }
            default: {
                PaymentFragment paymentFragment = (PaymentFragment) owner;
                int defaultInt = PaymentFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Same zip rule again. This screen's reply goes to its own CEP callback, and its
                // loading dialog also needs the fragment to be attached.
                if (!hasFocus && String.valueOf(paymentFragment.getBinding().zipCodeInput.getText()).length() > 0
                        && String.valueOf(paymentFragment.getBinding().zipCodeInput.getText()).length() == 9) {
                    String replace3 = StringUtils.replace(String.valueOf(paymentFragment.getBinding().zipCodeInput.getText()), "-", "");
                    CepLookupCallback paymentFragment$CepLookupCallback = new CepLookupCallback(paymentFragment);
                    RequestHandlersKt.handleRequest(FuelKt.httpGet("https://viacep.com.br/ws/" + replace3 + "/json/", null), new JsonResultHandler(paymentFragment$CepLookupCallback));
                    ActiveDialogHolder.showLoading(paymentFragment.requireContext());
                }
                return;
            }
        }
    }
}
