/*
 * Handles the result of looking up a user by phone before inviting them to a product list. Any
 * loading dialog is dismissed first, then a yes/no dialog follows. For a found customer, it asks
 * whether to invite that person by name, and a yes goes to ProductListLoadCallback with the phone.
 * Otherwise it offers to invite the unknown number, shown in formatted form, and a yes goes to
 * ShareListCallback.
 */
package app.callbacks;

import android.app.Dialog;

import app.dialogs.ActiveDialogHolder;
import app.events.DialogHelper;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Customer;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteUserResultHandler extends Lambda implements Function2 {
    public final ProductListDetailActivity this$0;
    /**
     * Holds the phone number the lookup was made for; it is passed unchanged to the found-user
     * callback.
     */
    public final String uPhone$delegate;

    public InviteUserResultHandler(ProductListDetailActivity productListDetailActivity, String phone) {
        super(2);
        this.this$0 = productListDetailActivity;
        this.uPhone$delegate = phone;
    }

    @Override
    public final Object invoke(Object foundCustomer, Object error) {
        Customer customer = (Customer) foundCustomer;
        String errorMessage = (String) error;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }
        String phone = this.uPhone$delegate;
        ProductListDetailActivity productListDetailActivity = this.this$0;
        if (errorMessage == null && customer != null) {
            String name = customer.getName();
            // A customer without a name is shown with an empty string.
            String customerName = name == null ? "" : name;
            int zero = ProductListDetailActivity.ZERO;
            DialogHelper.showYesNoDialog(productListDetailActivity,
                    productListDetailActivity.getString(R.string.usuarioEncontrado),
                    productListDetailActivity.getString(R.string.desejaConvidarPessoa, customerName),
                    new ProductListLoadCallback(productListDetailActivity, phone));
        } else {
            int zero = ProductListDetailActivity.ZERO;
            String title = productListDetailActivity.getString(R.string.usuarioNaoEncontrado);
            Intrinsics.checkNotNullParameter(phone, "phone");
            String formattedPhone = phone;
            // Formats the digits as (XXX)XXXXX-XXXXXX; keeps the raw value when it is too short
            try {
                // The phone needs at least 14 characters; a shorter one throws on indexing, the
                // error is printed and the raw value is kept. Characters past index 13 are
                // dropped. For example, 55119876543210 becomes (551)19876-543210.
                char[] digits = phone.toCharArray();
                Intrinsics.checkNotNullExpressionValue(digits, "this as java.lang.String).toCharArray()");
                formattedPhone = "(" + digits[0] + digits[1] + digits[2] + ")" + digits[3] + digits[4] + digits[5]
                        + digits[6] + digits[7] + "-" + digits[8] + digits[9] + digits[10] + digits[11] + digits[12]
                        + digits[13];
            } catch (Exception e) {
                e.printStackTrace();
            }
            DialogHelper.showYesNoDialog(productListDetailActivity, title,
                    productListDetailActivity.getString(R.string.desejaConvidarPessoaNaoEncontrada, formattedPhone),
                    new ShareListCallback(productListDetailActivity));
        }
        return Unit.INSTANCE;
    }
}
