/*
 * Holds a day item's binding and a callback taking an OperatingDay and an Integer; the binding's
 * root, cast to CardView, becomes the holder's item view.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.binding.DayRecyclerItemBinding;

public final class OperatingDayViewHolder extends RecyclerView.ViewHolder {
    public final DayRecyclerItemBinding binding;
    public final Function2<OperatingDay, Integer, Unit> onDayClick;

    public OperatingDayViewHolder(DayRecyclerItemBinding binding, Function2<? super OperatingDay, ? super Integer, Unit> function2) {
        // Throws ClassCastException if the binding's root is not a CardView.
        super((CardView) binding.rootView);
        this.binding = binding;
        this.onDayClick = (Function2<OperatingDay, Integer, Unit>) function2;
    }
}
