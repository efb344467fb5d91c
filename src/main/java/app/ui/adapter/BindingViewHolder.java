/*
 * Holds a SingleViewBinding and uses its root, cast to LinearLayout, as the row view, keeping the
 * binding for later use.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.SingleViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final SingleViewBinding binding;

  public BindingViewHolder(SingleViewBinding linearLayoutBinding) {
    super((LinearLayout) linearLayoutBinding.root);
    this.binding = linearLayoutBinding;
  }
}
