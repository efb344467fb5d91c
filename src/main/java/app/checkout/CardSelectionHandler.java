/*
 * Selection callback for CardsPaymentBottomSheet's card list. The chosen PagarMeCard is stored on
 * the sheet and on the list's adapter, and then the whole list is redrawn so the rows reflect the
 * new choice. The sheet's binding must already be set, or the call throws before anything changes.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;

import app.ui.adapter.PaymentCardAdapter;
import ui.binding.ComposeListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardSelectionHandler extends Lambda implements Function1 {
    public final CardsPaymentBottomSheet owner;

    @Override
    public Object invoke(Object p1) {
        PagarMeCard card = (PagarMeCard)p1;
        CardsPaymentBottomSheet sheet = this.owner;
        ComposeListBinding listBinding = sheet.binding;
        // binding is a late-initialised field, and reading it before the sheet's view exists
        // throws the uninitialized-property error.
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView.Adapter adapter = listBinding.recyclerView.getAdapter();
        // The adapter's own selectedCard is set only when it is a PaymentCardAdapter; any other
        // adapter, or none, leaves only the sheet's field updated.
        PaymentCardAdapter paymentCardAdapter = adapter instanceof PaymentCardAdapter ? (PaymentCardAdapter)adapter : null;
        sheet.selectedCard = card;
        if (paymentCardAdapter != null) {
            paymentCardAdapter.selectedCard = card;
        }

        // notifyDataSetChanged rebinds every row, so the previously selected row and the newly
        // selected row both redraw from the updated selectedCard.
        listBinding = sheet.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView.Adapter currentAdapter = listBinding.recyclerView.getAdapter();
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }

    public CardSelectionHandler(CardsPaymentBottomSheet owner) {
        super(1);
        this.owner = owner;
    }
}
