/*
 * Handles the result of deleting a saved card, where the single argument is an error string and
 * null means the deletion worked. On success it replaces any toast in the shared ToastHolder slot
 * with a success message. It then removes the card whose id equals cardId from the activity's
 * cards list and asks the list adapter to redraw. On failure it only shows a retry message through
 * the same toast slot. Every call returns Unit, so the class can be used as a Kotlin one-argument
 * function.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import a6.ToastHolder;

import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import q.CardsBinding;

public final class CardDeleteCallback extends Lambda implements Function1 {
    /**
     * Activity whose cards list and binding are changed on success; it is also the context for
     * both toasts.
     */
    public final CardsActivity activity;
    /**
     * Id compared with each card's getId() to pick the entry to drop.
     */
    public final String cardId;

    @Override
    public final Object invoke(Object p1) {
        String error = (String)p1;
        CardsActivity context;
        if (error == null) {
            context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", "Cart\u00e3o exclu\u00eddo com sucesso");
            // Cancelling the toast already held in the shared slot lets the new message replace it
            // instead of waiting behind it.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, "Cart\u00e3o exclu\u00eddo com sucesso", Toast.LENGTH_LONG);
            Toast currentToast = ToastHolder.toast;
            if (currentToast != null) {
                currentToast.show();
            }

            ArrayList cards = this.activity.cards;
            Iterator iterator = cards.iterator();
            Object item;

            // Find the deleted card by its id
            do {
                // Reaching the end of the list without a matching id leaves item null.
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!Intrinsics.areEqual(((PagarMeCard) item).getId(), this.cardId));

            PagarMeCard card = (PagarMeCard)item;
            TypeIntrinsics.asMutableCollection(cards);
            cards.remove(card);
            CardsBinding binding = this.activity.binding;
            if (binding != null) {
                RecyclerView cardsList = (RecyclerView)binding.cardsList;
                RecyclerView.Adapter adapter = cardsList.getAdapter();
                if (adapter != null) {
                    // notifyDataSetChanged redraws the whole list, so the removed card's position
                    // never has to be found.
                    adapter.notifyDataSetChanged();
                }
            } else {
                // binding is filled elsewhere in the activity; reaching this point while it is
                // unset throws Kotlin's uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", "N\u00e3o foi poss\u00edvel excluir seu cart\u00e3o, tente novamente");
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, "N\u00e3o foi poss\u00edvel excluir seu cart\u00e3o, tente novamente", Toast.LENGTH_LONG);
            Toast currentToast = ToastHolder.toast;
            if (currentToast != null) {
                currentToast.show();
            }
        }

        // Both branches return Unit, so the caller gets no value back.
        return Unit.INSTANCE;
    }

    public CardDeleteCallback(CardsActivity activity, String cardId) {
        super(1);
        this.activity = activity;
        this.cardId = cardId;
    }
}
