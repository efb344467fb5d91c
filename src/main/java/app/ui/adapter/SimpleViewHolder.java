/*
 * Minimal RecyclerView holder whose item view is the AppBarBinding's container, keeping the
 * binding so its views can be reached later.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.AppBarBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final AppBarBinding binding;

    public SimpleViewHolder(AppBarBinding appBarBinding) {
        super(appBarBinding.getContainer());
        this.binding = appBarBinding;
    }
}
