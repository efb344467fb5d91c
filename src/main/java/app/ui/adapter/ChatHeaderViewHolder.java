/*
 * Holds the binding of a chat date header; the header TextView itself is passed up as the item
 * view, so the row is that single view.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import header.ChatHeaderBinding;

public final class ChatHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ChatHeaderBinding binding;

    public ChatHeaderViewHolder(ChatHeaderBinding binding) {
        super((TextView) binding.headerTextView);
        this.binding = binding;
    }

}
