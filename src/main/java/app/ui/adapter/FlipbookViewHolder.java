package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.binding.FlipbookItemBinding;

/**
 * Holds a flipbook item's binding and click callback. The root view is taken from the binding's
 * root.
 */
public final class FlipbookViewHolder extends RecyclerView.ViewHolder {

    public final FlipbookItemBinding binding;
    public final Function1<Flipbook, Unit> onItemClick;
    public static final int viewType = 0;

    public FlipbookViewHolder(FlipbookItemBinding pushRequestFactory, Function1<? super Flipbook, Unit> function1) {
        super(pushRequestFactory.rootView);
        this.binding = pushRequestFactory;
        this.onItemClick = (Function1<Flipbook, Unit>) function1;
    }
}
