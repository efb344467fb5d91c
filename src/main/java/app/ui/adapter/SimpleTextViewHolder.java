/*
 * Holder for a plain header view, which must itself be a TextView, wrapped in a PriceBinding.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.PriceBinding;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public final PriceBinding binding;

    public SimpleTextViewHolder(View customItemView) {
        super(customItemView);
        Intrinsics.checkNotNullParameter(customItemView, "customItemView");
        // Any view that is not a TextView fails this cast with ClassCastException.
        TextView view = (TextView) customItemView;
        this.binding = new PriceBinding(view, view);
    }
}
