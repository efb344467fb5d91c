/*
 * A dialog button handler that reads an EditText's text and acts on it according to kind. Kind 0
 * stores the text as the cart preference for a Product and refreshes the offer price list of an
 * OrderEditingCheckoutActivity. Any other kind passes non-empty text to a one-argument callback
 * and shows a short toast for empty input. What object and context must be depends on kind, so
 * callers have to pair them as each branch casts them.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.login.BaseActivity;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastHolder;
import ui.binding.OfferItemBinding;

public final class CheckoutInputClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the product-preference case, and any other value is the
     * callback case.
     */
    public final int kind;
    public final EditText input;
    /**
     * A Product when kind is 0. Otherwise it is a Function1 that takes the entered string, or
     * null.
     */
    public final Object object;
    /**
     * Must be an OrderEditingCheckoutActivity when kind is 0, because that branch casts it.
     */
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                Product product = (Product) this.object;
                OrderEditingCheckoutActivity activity = (OrderEditingCheckoutActivity) this.context;
                Intrinsics.checkNotNullParameter(this.input, "$input");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string3 = this.input.getText().toString();
                // The text is stored as typed, including an empty string; this branch has no
                // length check.
                Cart.Companion.getInstance().setPreference(product, string3);
                OfferItemBinding offerItemBinding = activity.binding;
                if (offerItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((RecyclerView) offerItemBinding.offerPriceView).getAdapter();
                if (adapter != null) {
                    // A full notifyDataSetChanged rebinds every row, including any row that shows
                    // this product's preference.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                Function1 listener = (Function1) this.object;
                String string2 = this.input.getText().toString();
                // Empty text shows the campoVazio string as a short toast (duration 0) and skips
                // the listener. The listener therefore only ever receives non-empty strings.
                if (string2.length() > 0) {
                    if (listener != null) {
                        listener.invoke(string2);
                    }
                } else {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(context, context.getString(R.string.campoVazio), 0);
                    Log.d("A", context.getString(R.string.campoVazio));
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                return;
            }
        }
    }

    public CheckoutInputClickListener(EditText input, Object object, BaseActivity context, int kind) {
        this.kind = kind;
        this.input = input;
        this.object = object;
        this.context = context;
    }
}
