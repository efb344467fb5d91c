/*
 * Stores three buttons and a RecyclerView from one layout; the root passed to the constructor is
 * not kept.
 */
package ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionsBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final RecyclerView recyclerView;

    public ActionsBinding(
            ConstraintLayout rootView,
            Button closeButton,
            Button nextButton,
            Button priceButton,
            RecyclerView recyclerView) {
        // The close, next and price buttons become first, second and third in that order.
        this.firstButton = closeButton;
        this.secondButton = nextButton;
        this.thirdButton = priceButton;
        this.recyclerView = recyclerView;
    }

}
