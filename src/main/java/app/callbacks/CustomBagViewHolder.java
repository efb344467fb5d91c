package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;

import app.events.BrandMarketCache;
import app.services.ServiceLocator;
import app.util.StringFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The save button of the cart screen's new-list dialog: saves the cart's items as a shopping list
 * under the typed name, for the current market and the signed-in customer. kind is the call
 * site's number (0: the cart screen).
 */
public final class CustomBagViewHolder implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditText input;
    public final CartActivity activity;

    public CustomBagViewHolder(int kind, EditText input, CartActivity activity) {
        this.kind = kind;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = StringsKt.trim(input.getText().toString()).toString();
        Market market = BrandMarketCache.getMarket();
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        Integer customerId = StringFormatter.getCustomerId(Customer.Companion);
        // Without a signed-in customer nothing is saved and the dialog just closes.
        if (customerId == null) {
            return;
        }
        ServiceLocator.instance.getNetworkService().placeOrder(marketId, null, name, customerId,
                Cart.Companion.getInstance().getProductIdAmountList(), CollectionsKt.emptyList(), false,
                new OrderNoteSaveCallback(activity));
    }
}
