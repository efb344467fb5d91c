/*
 * Wraps a PriceBinding, uses its titleTextView as the row view, and keeps the binding for
 * CommentsAdapter to fill.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PriceBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
  public final PriceBinding binding;

  public CommentViewHolder(PriceBinding priceBinding) {
    super(priceBinding.titleTextView);
    this.binding = priceBinding;
  }
}
