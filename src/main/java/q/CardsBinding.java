/*
 * Inflates one layout without a parent and keeps its root and three child views as final fields.
 * inflate checks that every child exists before handing any of them over.
 */
package q;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Views of the saved cards screen: the list of cards, the empty notice and the add button.
 */
public final class CardsBinding {
    public final LinearLayout rootView;
    public final RecyclerView cardsList;
    public final TextView emptyCardsTextView;
    public final Button addCardButton;

    public CardsBinding(LinearLayout rootView, RecyclerView cardsList, TextView emptyCardsTextView,
            Button addCardButton) {
        this.rootView = rootView;
        this.cardsList = cardsList;
        this.emptyCardsTextView = emptyCardsTextView;
        this.addCardButton = addCardButton;
    }

    /** Inflates cards_activity; a missing child throws naming its id. */
    public static CardsBinding inflate(LayoutInflater inflater) {
        // With no parent and attach set to false, the root gets no parent layout params, so the
        // caller must place it, for example with setContentView.
        View root = inflater.inflate(R.layout.cards_activity, null, false);
        int[] ids = {R.id.cardsList, R.id.emptyCardsTextView, R.id.addCardButton};
        // The ids are checked in array order, so the first missing one is named, by its full
        // resource name from getResourceName.
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time; the loop above guarantees these are non-null, and
        // the cast expects the root to be a LinearLayout.
        return new CardsBinding((LinearLayout) root, root.findViewById(R.id.cardsList),
                root.findViewById(R.id.emptyCardsTextView), root.findViewById(R.id.addCardButton));
    }
}
