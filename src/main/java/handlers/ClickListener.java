/*
 * One listener class serves two adapters: onClick casts target and argument by kind and passes the
 * argument to the holder's callback, if one is set.
 */
package handlers;

import android.view.View;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.ProductListItem;

import app.ui.adapter.PaymentTypeViewHolder2;
import app.ui.adapter.ProductListViewHolder;

/**
 * Row click listener of the payment type and shopping list item lists; kind picks what target and
 * argument are: 5 a payment type row and its type, 8 a list item row's add button and its item.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Kind 5 picks the payment type branch and any other kind, 8 included, takes the product
        // branch, so target and argument must match that branch or the casts throw.
        switch (kind) {
            case 5: {
                PaymentTypeViewHolder2 holder = (PaymentTypeViewHolder2) target;
                // A holder without a callback swallows the click.
                if (holder.onPaymentTypeClick != null) {
                    holder.onPaymentTypeClick.invoke((PaymentType) argument);
                }
                return;
            }
            default: {
                ProductListViewHolder holder = (ProductListViewHolder) target;
                if (holder.onProductClick != null) {
                    holder.onProductClick.invoke((ProductListItem) argument);
                }
            }
        }
    }
}
