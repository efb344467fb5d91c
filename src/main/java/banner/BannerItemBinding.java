/*
 * Gives a market chat message row typed access to its text view and its time view. Both inflate
 * overloads inflate chat_market_recyclerview_item and pass the root to bind. bind looks up the
 * message view and then the time view and builds the binding, or throws naming the first id it
 * could not find. bind can also wrap a view inflated elsewhere, as long as it holds both ids under
 * a ConstraintLayout root.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for chat_market_recyclerview_item: a chat message sent by the market, with its time.
 */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView timeCreatedAtTextView;

    public BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageTextView,
            @NonNull TextView timeCreatedAtTextView, int variant) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.timeCreatedAtTextView = timeCreatedAtTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the row comes back unattached, and the caller
        // adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.chat_market_recyclerview_item, parent, attachToParent));
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Every failed lookup breaks out of this block to the single throw below, and success
        // returns from inside it. So the code after the block runs only on failure.
        missingId: {
            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.timeCreatedAtTextView;
            TextView timeCreatedAtTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeCreatedAtTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException instead
            // of the missing-view error.
            return new BannerItemBinding((ConstraintLayout) rootView, messageTextView,
                    timeCreatedAtTextView, 5);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
