/*
 * Holds one delivery method row's binding together with the dialog, market and click callback that
 * handling a click on the row needs.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;

import app.checkout.DeliveryMethodsDialog;
import ui.binding.DeliveryMethodItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final DeliveryMethodItemBinding binding;
    public final DeliveryMethodsDialog dialog;
    public final Function2<DeliveryMethod, DeliveryMethodsDialog, Unit> onClickListener;
    public final Market market;

    public DeliveryMethodViewHolder(DeliveryMethodItemBinding binding, DeliveryMethodsDialog dialog,
                                    Function2<? super DeliveryMethod, ? super DeliveryMethodsDialog, Unit> onClickListener,
                                    Market market) {
        // The binding is not null-checked like the other arguments, but reading rootView for the
        // super call already fails on a null binding.
        super(binding.rootView);
        // These checks throw at construction, so a missing dialog, listener or market is caught
        // before any row is bound.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(market, "market");
        this.binding = binding;
        this.dialog = dialog;
        this.onClickListener = (Function2<DeliveryMethod, DeliveryMethodsDialog, Unit>) onClickListener;
        this.market = market;
    }

    static {
        // VIEW_TYPE is 0; assigning it in a static block rather than in its declaration keeps it
        // from being a compile-time constant, so callers read the field at run time.
        VIEW_TYPE = 0;
    }
}
