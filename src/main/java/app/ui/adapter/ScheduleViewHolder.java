/*
 * Builds a holder from a CardView item view that must contain a scheduleButton TextView. It keeps
 * the view, a callback taking an OperatingTime, and a binding made from the card and that text
 * view.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.ProductRecyclerItemBinding;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides ViewHolder's own itemView field; both hold the view passed to the constructor.
     */
    public final View itemView;
    public final Function1<OperatingTime, Unit> onTimeClick;
    public final ProductRecyclerItemBinding binding;

    public static final int viewType = 0;

    public ScheduleViewHolder(View view, Function1<? super OperatingTime, Unit> function1) {
        super(view);
        // The null check follows super(), which Java requires to come first.
        Intrinsics.checkNotNullParameter(view, "customItemView");
        this.itemView = view;
        this.onTimeClick = (Function1<OperatingTime, Unit>) function1;
        // The view must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        int i = R.id.scheduleButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // A missing scheduleButton throws with its resource name, so the holder is never built
        // without it.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ProductRecyclerItemBinding(cardView, cardView, textView, 4);
    }
}
