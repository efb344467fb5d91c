package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LinearLayoutBinding;

/**
 * Holder that keeps its LinearLayoutBinding for later binding; the root must be a LinearLayout.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final LinearLayoutBinding binding;

  public BindingViewHolder(LinearLayoutBinding linearLayoutBinding) {
    super((LinearLayout) linearLayoutBinding.root);
    this.binding = linearLayoutBinding;
  }
}
