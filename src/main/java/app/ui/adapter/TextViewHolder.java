package app.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import label.TextBinding;

/**
 * Row holder whose whole item view is a single TextView.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public TextViewHolder(@NonNull TextBinding binding) {
        super((TextView) binding.textView);
        this.binding = binding;

    }


}
