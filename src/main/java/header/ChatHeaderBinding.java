/*
 * Holds the chat date header's text views, and getRoot hands back headerTextView, so code that
 * attaches the row and code that sets the date both touch one TextView.
 */
package header;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for chat_header: the date header of the chat, whose root is the date text itself.
 */
public final class ChatHeaderBinding implements ViewBinding {
    /** The root view of the row. */
    @NonNull
    public final TextView headerTextView;

    /** The date shown by the row; the same view as the root. */
    @NonNull
    public final TextView dateTextView;

    /**
     * The caller supplies both references, and nothing here checks that they are the same view.
     */
    public ChatHeaderBinding(int variant, @NonNull TextView headerTextView, @NonNull TextView dateTextView) {
        this.headerTextView = headerTextView;
        this.dateTextView = dateTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return headerTextView;
    }
}
