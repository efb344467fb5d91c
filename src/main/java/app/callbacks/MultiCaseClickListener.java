/*
 * Handles a dialog button or list-item tap for five kinds of dialog, with the meaning of primary
 * and secondary set by type. Types 0 and 1 save the cart's product amounts as a product list for
 * the current customer and market. Type 0 uses a new name typed into a field and type 1 the
 * existing list the user picked; both do nothing when no customer id is available. Type 2 starts a
 * stored Intent, type 3 forwards the tapped index and item to a callback, and any other type
 * forwards a field's text to a callback.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.List;

import app.remote.MarketApi;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import extensions.StringFormatter;
import services.ServiceLocator;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MultiCaseClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the case in onClick and fixes the types that primary and secondary must have there; a
     * mismatch throws ClassCastException.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;

    public MultiCaseClickListener(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ServiceLocator.ApiProvider serviceLocator = ServiceLocator.instance;
        int type = this.type;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (type) {
            case 0:
                {
                    EditText editText = (EditText) primary;
                    CartActivity cartActivity = (CartActivity) secondary;
                    // Surrounding whitespace is removed from the list name, so "  Feira  " is
                    // saved as "Feira".
                    String listName = StringsKt.trim(editText.getText().toString()).toString();
                    ArrayList productIdAmountList = Cart.Companion.getInstance().getProductIdAmountList();
                    // Loads the current market from the preferences when it is not cached yet
                    if (BrandMarketCache.market == null) {
                        try {
                            PrefsStore prefs = CoreApplication.INSTANCE.getDatabase();
                            if ((prefs.readString("CURRENT_MARKET_V20").length() == 0 ? 1 : 0) == 0) {
                                BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(prefs.readString("CURRENT_MARKET_V20"), Market.class);
                            }
                        } catch (Exception unused) {
                            BrandMarketCache.market = null;
                        }
                    }
                    Market market = BrandMarketCache.market;
                    String marketId;
                    // Without a cached market or market id the request carries an empty id, unlike
                    // the "0" fallback in DialogActionClickListener.
                    if (market == null || (marketId = market.getId()) == null) {
                        marketId = "";
                    }
                    Number customerId = StringFormatter.getCustomerId(Customer.Companion);
                    // With no customer id the tap ends here, with no request and no message.
                    if (customerId != null) {
                        // Sends no list id and false, unlike type 1, which sends the chosen list's
                        // id and true; the reply goes to CartSaveStatusHandler.
                        MarketApi.DefaultImpls.placeOrder$default(serviceLocator.getMarketApi(), marketId, null, listName, customerId.intValue(), productIdAmountList, false, new CartSaveStatusHandler(cartActivity), 98);
                    }
                    return;
                }
            case 1:
                {
                    List list = (List) primary;
                    CartActivity cartActivity = (CartActivity) secondary;
                    // which is the tapped row, used as an index into the lists shown in the
                    // dialog; row 2 picks the third list.
                    ProductList productList = (ProductList) list.get(which);
                    int listId = productList.getId();
                    String name = productList.getName();
                    // Loads the current market from the preferences when it is not cached yet
                    if (BrandMarketCache.market == null) {
                        try {
                            PrefsStore prefs = CoreApplication.INSTANCE.getDatabase();
                            if ((prefs.readString("CURRENT_MARKET_V20").length() == 0 ? 1 : 0) == 0) {
                                BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(prefs.readString("CURRENT_MARKET_V20"), Market.class);
                            }
                        } catch (Exception unused) {
                            BrandMarketCache.market = null;
                        }
                    }
                    Market market = BrandMarketCache.market;
                    String marketId;
                    if (market == null || (marketId = market.getId()) == null) {
                        marketId = "";
                    }
                    Number customerId = StringFormatter.getCustomerId(Customer.Companion);
                    if (customerId != null) {
                        int intValue = customerId.intValue();
                        ArrayList productIdAmountList = Cart.Companion.getInstance().getProductIdAmountList();
                        // Reuses the picked list's id and name, with the reply going to
                        // CartSaveResultHandler.
                        MarketApi.DefaultImpls.placeOrder$default(serviceLocator.getMarketApi(), marketId, listId, name, intValue, productIdAmountList, true, new CartSaveResultHandler(cartActivity), 32);
                    }
                    return;
                }
            case 2:
                {
                    ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = (ZoomboxUserRegistrationActivity) primary;
                    Intent intent = (Intent) secondary;
                    zoomboxUserRegistrationActivity.startActivity(intent);
                    return;
                }
            case 3:
                {
                    Function2 callback = (Function2) primary;
                    List list = (List) secondary;
                    // A null callback skips the call, and the list item is read only when a
                    // callback exists.
                    if (callback != null) {
                        callback.invoke(Integer.valueOf(which), list.get(which));
                    }
                    return;
                }
            default:
                {
                    EditText editText = (EditText) primary;
                    Function1 callback = (Function1) secondary;
                    // The text is passed as typed, without trimming, unlike the list name in type
                    // 0.
                    String text = editText.getText().toString();
                    if (callback != null) {
                        callback.invoke(text);
                    }
                    return;
                }
        }
    }
}
