/*
 * Holds an offer card's binding together with the offer-click and detail-click callbacks, so
 * listeners created at bind time can reach them through the holder.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.crm.OfferCRM;

import ui.binding.OfferItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferCrmViewHolder extends RecyclerView.ViewHolder {

    public final OfferItemBinding binding;

    public final Function1<OfferCRM, Unit> onOfferClick;

    public final Function1<OfferCRM, Unit> onOfferDetailsClick;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public OfferCrmViewHolder(OfferItemBinding binding, Function1<? super OfferCRM, Unit> onOfferClick, Function1<? super OfferCRM, Unit> onOfferDetailsClick) {
        // The binding's root CardView becomes the holder's itemView.
        super((CardView) binding.rootView);
        this.binding = binding;
        // The ? super OfferCRM functions are cast to the field type; any function accepting an
        // OfferCRM fits.
        this.onOfferClick = (Function1<OfferCRM, Unit>) onOfferClick;
        this.onOfferDetailsClick = (Function1<OfferCRM, Unit>) onOfferDetailsClick;
    }
}
