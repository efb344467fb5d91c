/*
 * Keeps the binding of a user chat row and passes its root ConstraintLayout to RecyclerView as the
 * item view for measuring and recycling.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatUserItemBinding;

public final class ChatUserViewHolder extends RecyclerView.ViewHolder {

    public final ChatUserItemBinding binding;

    public ChatUserViewHolder(ChatUserItemBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }

}
