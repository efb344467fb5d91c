package header;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for chat_header: the date header of the chat, whose root is the text itself.
 */
public final class ChatHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView headerTextView;

    public ChatHeaderBinding(int variant, @NonNull TextView rootView, @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
