/*
 * Calls the holder's card callback with null on each click, or does nothing when no callback is
 * set.
 */
package click;

import android.view.View;

import app.ui.adapter.PaymentCardViewHolder;

/**
 * Click listener of the payment sheet's add-card row (kind 7): choosing the row hands no saved
 * card (null) to the card selection callback, so a new card is entered.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be a PaymentCardViewHolder; anything else makes this cast throw
        // ClassCastException.
        PaymentCardViewHolder holder = (PaymentCardViewHolder) target;
        if (holder.onCardClick != null) {
            holder.onCardClick.invoke(null);
        }
    }
}
