/*
 * Row holder for a cart product line that keeps the inflated binding and six callbacks for the
 * row's controls and watchers: increment, decrement, remove, amount focus, amount changed and
 * product click. Each is stored from a wildcard-typed parameter by an unchecked cast and may be
 * null; the amount watcher checks for null before calling. getViewBinding returns the same object
 * as the public binding field.
 */
package app.ui.adapter;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CartProductBinding;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    /** The row view type, read where the click listener first loads this class. */
    public static final int defaultValue = 0;

    public final CartProductBinding binding;
    public final Function1<EditText, Unit> onAmountFocus;
    /**
     * Called with the product, the holder's adapter position at edit time and the amount field, as
     * the amount text watcher does on each edit.
     */
    public final Function3<Product, Integer, EditText, Unit> onAmountChanged;
    public final Function1<Product, Unit> onDecrement;
    public final Function1<Product, Unit> onIncrement;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onRemove;

    public ProductViewHolder(@NonNull CartProductBinding binding, Function1<? super Product, Unit> onIncrement, Function1<? super Product, Unit> onDecrement, Function1<? super Product, Unit> onRemove, Function1<? super EditText, Unit> onAmountFocus, Function3<? super Product, ? super Integer, ? super EditText, Unit> onAmountChanged, Function1<? super Product, Unit> onProductClick) {
        super(binding.root);

        this.binding = binding;
        this.onIncrement = (Function1<Product, Unit>) onIncrement;
        this.onDecrement = (Function1<Product, Unit>) onDecrement;
        this.onRemove = (Function1<Product, Unit>) onRemove;
        this.onAmountFocus = (Function1<EditText, Unit>) onAmountFocus;
        this.onAmountChanged = (Function3<Product, Integer, EditText, Unit>) onAmountChanged;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
    }



    /** The row's binding under the name the adapter reads it by. */
    public final CartProductBinding getViewBinding() {
        return binding;
    }
}
