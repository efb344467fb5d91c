/*
 * Row holder whose item view is the binding's single view cast to a text view; it keeps the
 * binding and nothing else.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import views.SingleViewBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;

    public TextViewHolder(@NonNull SingleViewBinding binding) {
        super((TextView) binding.view);
        this.binding = binding;

    }


}
