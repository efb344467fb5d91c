/*
 * Wraps the views of one day item so an adapter can reach them without lookups of its own. Both
 * inflate overloads end in bind, which looks up the two text views below the root in a fixed order
 * and then casts the root to CardView. The first lookup that finds nothing stops the sequence, and
 * its id goes into the thrown error.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for day_recycler_item: one operating day with its day of the month and of the week.
 */
public final class DayRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView dayInNumberText;

    @NonNull
    public final TextView dayOfWeekText;

    /**
     * Holds the same CardView as rootView, since bind passes the root for both.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Parameters come in a different order from the fields, and both TextViews and both CardViews
     * share a type, so a swapped argument still compiles.
     */
    public DayRecyclerItemBinding(@NonNull CardView rootView, @NonNull TextView dayInNumberText,
            @NonNull CardView cardView, @NonNull TextView dayOfWeekText) {
        this.rootView = rootView;
        this.dayInNumberText = dayInNumberText;
        this.cardView = cardView;
        this.dayOfWeekText = dayOfWeekText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DayRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.day_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static DayRecyclerItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.dayInNumberText;
            TextView dayInNumberText = ViewBindings.findChildViewById(rootView, id);
            if (dayInNumberText == null) {
                break missingId;
            }

            id = R.id.dayOfWeekText;
            TextView dayOfWeekText = ViewBindings.findChildViewById(rootView, id);
            if (dayOfWeekText == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root that is not a CardView throws
            // ClassCastException rather than the missing-view error.
            return new DayRecyclerItemBinding((CardView) rootView, dayInNumberText,
                    (CardView) rootView, dayOfWeekText);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
