/*
 * Forwards every edit of a cart row's amount field to the holder's amount-changed callback,
 * passing the product this watcher was built with, an adapter position and the amount edit text
 * taken from the holder. Only onTextChanged does any work; the before and after hooks are empty.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AmountTextWatcher implements TextWatcher {
    public final ProductViewHolder holder;
    public final Product product;

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i11, int i12, int i13) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i11, int i12, int i13) {
        Function3<Product, Integer, EditText, Unit> onAmountChanged = this.holder.onAmountChanged;
        // A holder built without an amount callback turns each edit into a no-op.
        if (onAmountChanged != null) {
            // The row position is read from the holder at change time, not from the typed text.
            onAmountChanged.invoke(this.product, this.holder.getBindingAdapterPosition(), this.holder.binding.amountEditText);
        }

    }

    public AmountTextWatcher(ProductViewHolder holder, Product product) {
        this.holder = holder;
        this.product = product;
    }

}
