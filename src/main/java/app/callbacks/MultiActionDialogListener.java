/*
 * Handles a dialog button that reads text from an EditText, with two actions chosen by actionType.
 * Type 0 stores the text as the preference note of a cart product and reloads the cart list. Any
 * other type checks a password, then either passes it to a completion callback or shows a message
 * on the login screen. target and extra must hold the types their action casts them to.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import bindings.CartBinding;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final EditText input;
    /**
     * A Product for type 0, a LoginCRMActivity for any other type.
     */
    public final Object target;
    /**
     * A CartActivity for type 0; otherwise a Function1 that receives the password.
     */
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        int actionType = this.actionType;
        EditText input = this.input;
        Object extra = this.extra;
        Object target = this.target;
        switch (actionType) {
            case 0:
                {
                    Product product = (Product) target;
                    CartActivity activity = (CartActivity) extra;
                    // The text is saved as typed, then the whole list is reloaded rather than a
                    // single row.
                    Cart.Companion.getInstance().setPreferenceText(product, input.getText().toString());
                    CartBinding cartBinding = activity.binding;
                    if (cartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = cartBinding.productsRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    LoginCRMActivity activity = (LoginCRMActivity) target;
                    Function1 completion = (Function1) extra;
                    String password = input.getText().toString();
                    String message;
                    // Only the length is checked: empty text asks to fill every field, exactly 6
                    // characters goes to the callback, and any other length, such as 5, gets the
                    // six-digit message.
                    if (password.length() == 0) {
                        message = activity.getString(R.string.fill_all_fields_message);
                    } else {
                        if (password.length() == 6) {
                            completion.invoke(password);
                            return;
                        }
                        message = activity.getString(R.string.password_must_have_6_digits);
                    }
                    activity.showMessage(message);
                    return;
                }
        }
    }

    /**
     * Constructor order is input, target, extra, actionType, unlike the field order.
     */
    public MultiActionDialogListener(EditText input, Object target, Object extra, int actionType) {
        this.actionType = actionType;
        this.input = input;
        this.target = target;
        this.extra = extra;
    }
}
