package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bag.CustomBagBinding;

import com.caltanor.core.model.MissingItemOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one missing-item option row; optionCount is the list size when the holder was made, used
 * to find the last row.
 */
public final class MissingItemViewHolder extends RecyclerView.ViewHolder {
    public final CustomBagBinding binding;
    public final int optionCount;
    public final Function1<MissingItemOption, Unit> onOptionSelected;

    public MissingItemViewHolder(@NonNull CustomBagBinding binding, int optionCount, Function1<? super MissingItemOption, Unit> onOptionSelected) {
        super(binding.getRoot());
        this.binding = binding;
        this.optionCount = optionCount;
        this.onOptionSelected = (Function1<MissingItemOption, Unit>) onOptionSelected;
    }


}
