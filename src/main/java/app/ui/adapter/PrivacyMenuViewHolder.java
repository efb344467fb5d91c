/*
 * Holds a product-list binding and a callback that takes a PrivacyMenuItem, using the binding's
 * root CardView as the RecyclerView item view. The holder only stores both, and nothing here
 * attaches onItemClick to any view.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.ProductRecyclerItemBinding;

public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final ProductRecyclerItemBinding binding;
    public final Function1<PrivacyMenuItem, Unit> onItemClick;

    public PrivacyMenuViewHolder(ProductRecyclerItemBinding binding,
                                Function1<? super PrivacyMenuItem, Unit> onClick) {

        super((CardView) binding.rootView);
        this.binding = binding;

        this.onItemClick = (Function1<PrivacyMenuItem, Unit>) onClick;

    }
}
