/*
 * Handles dialog button clicks in one of two modes, chosen by which constructor built the handler.
 * Kind 0 places an order through the market API. It sends the trimmed text of the dialog's edit
 * field, the cart's product id and amount list, the current market id and the customer id, and
 * hands the result to a handler bound to the cart activity. Kind 1 only hides the soft keyboard
 * from the edit field's window.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;

import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.remote.MarketApi;
import kotlin.jvm.internal.Intrinsics;
import app.services.ServiceLocator;
import app.text.StringUtils2;
import app.util.StringFormatter;
import com.google.gson.GsonBuilder;

/** Dialog button handlers: sending the entered text with the cart items for the current market (kind 0) and hiding the soft keyboard (kind 1). */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Set to 0 when built with the cart activity and 1 when built with the input method manager.
     * It decides what owner is cast to.
     */
    public final int kind;
    public final Object owner;
    public final EditText editText;

    /**
     * Builds the keyboard-hiding mode.
     */
    public DialogClickHandler(InputMethodManager inputMethodManager, EditText editText) {
        this.kind = 1;
        this.owner = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        EditText editText = this.editText;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                CartActivityV2 cartActivityV2 = (CartActivityV2) owner;
                Intrinsics.checkNotNullParameter(editText, "$edt");
                Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
                String trim = StringUtils2.trim(editText.getText().toString()).toString();
                ArrayList productIdAmountList = Cart.Companion.getInstance().getProductIdAmountList();
                Market currentMarket;
                // Uses the cached market, loading it from the stored preferences when not cached yet
                readMarket: {
                    // On a cache miss, an empty stored market string leaves the market null.
                    // Otherwise the JSON is parsed with Gson and cached for later clicks.
                    if (BrandMarketCache.market == null) {
                        currentMarket = null;
                        try {
                            String tag = CoreApplication.TAG;
                            PrefsStore prefsStore = CoreApplication.instance.getPreferences();
                            if (prefsStore.getString("CURRENT_MARKET_V20").length() == 0) {
                                break readMarket;
                            }
                            String marketJson = prefsStore.getString("CURRENT_MARKET_V20");
                            currentMarket = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                            break readMarket;
                        } catch (Exception e) {
                            BrandMarketCache.market = null;
                        }
                    }
                    currentMarket = BrandMarketCache.market;
                }
                String id;
                // A missing market or market id becomes the empty string rather than stopping the
                // order.
                if (currentMarket == null || (id = currentMarket.getId()) == null) {
                    id = "";
                }
                Number customerId = StringFormatter.getCustomerId(Customer.Companion);
                // Without a customer id nothing is sent, and the click has no other effect.
                if (customerId != null) {
                    int intValue = customerId.intValue();
                    MarketApi.DefaultImpls.placeOrder$default(ServiceLocator.session.getToken(), id, null, trim, intValue, productIdAmountList, false, new CartSaveResultHandler2(cartActivityV2), 98);
                }
                return;
            }
            default: {
                InputMethodManager inputMethodManager = (InputMethodManager) owner;
                Intrinsics.checkNotNullParameter(inputMethodManager, "$imm");
                // Flags 0 hides the keyboard unconditionally, using the edit field's window token.
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            }
        }
    }

    /**
     * Builds the order-sending mode.
     */
    public DialogClickHandler(EditText editText, CartActivityV2 cartActivityV2) {
        this.kind = 0;
        this.editText = editText;
        this.owner = cartActivityV2;
    }
}
