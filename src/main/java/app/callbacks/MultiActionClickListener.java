/*
 * Handles dialog clicks for several screens, with kind selecting the action and the meaning of
 * host and payload. Kinds 0 and 2 save to the shopping list the user picked by index through the
 * market API: 0 sends the whole cart for the current market, and 2 sends the product shown on the
 * detail screen. Kind 1 stores typed text as a cart preference for a product. Kind 3 calls the API
 * with a list id and the customer's phone digits. Any other kind forwards typed text to an
 * optional callback.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.List;

import databinding.ProductDetailActivityBinding;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import helpers.StringFormatter;
import app.network.CepFormatter;
import app.remote.MarketApi;
import services.ServiceLocator;
import util.ListUtils;
import com.google.gson.GsonBuilder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Both Object fields are cast per kind in onClick, so each constructor call must pair kind with
 * the matching host and payload types.
 */
public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int kind;
    public final Object payload;

    public MultiActionClickListener(int kind, Object payload, Object host) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Market market;
        ServiceLocator.Provider provider = ServiceLocator.provider;
        int kind = this.kind;
        Object host = this.host;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                List lists = (List) payload;
                CartActivityV2 cartActivityV2 = (CartActivityV2) host;
                // which is the tapped row, so it must be a valid index into the list that backed
                // the dialog items.
                ProductList productList = (ProductList) lists.get(which);
                int id = productList.getId();
                String name = productList.getName();
                String marketId = "";
                // Use the cached market, else restore it from the stored JSON
                if (BrandMarketCache.market == null) {
                    try {
                        String tag = CoreApplication.TAG;
                        PrefsStore prefs = CoreApplication.Companion.getPrefs();
                        // An empty stored string means no market was saved, so market stays null
                        // and the cache is left untouched.
                        if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                            market = null;
                        } else {
                            Market.Companion companion = Market.Companion;
                            String json = prefs.readString("CURRENT_MARKET_V20");
                            companion.getClass();
                            // Storing the parsed market in the shared cache lets later clicks skip
                            // the preference read.
                            BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                            market = BrandMarketCache.market;
                        }
                    } catch (Exception e) {
                        // A JSON parse failure also clears the cache, so bad data is not reused.
                        BrandMarketCache.market = null;
                        market = null;
                    }
                } else {
                    market = BrandMarketCache.market;
                }
                String storedMarketId = market != null ? market.getId() : null;
                // Without a market the id stays the empty string rather than null.
                if (storedMarketId != null) {
                    marketId = storedMarketId;
                }
                Number customerId = StringFormatter.getCustomerId(Customer.Companion);
                // If there is no customer id, no request is sent and the click does nothing.
                if (customerId != null) {
                    int customerIntId = customerId.intValue();
                    ArrayList productIdAmountList = Cart.Companion.getInstance().getProductIdAmountList();
                    // The trailing int is Kotlin's default-argument bitmask for
                    // placeOrder$default, marking which parameters take their declared defaults.
                    MarketApi.DefaultImpls.placeOrder$default(provider.getApi(), marketId, id, name, customerIntId, productIdAmountList, true, new CartSaveResultHandler2(cartActivityV2), 32);
                    return;
                }
                return;
            case 1:
                EditText editText = (EditText) payload;
                Product product = (Product) host;
                // Here host is the product and payload the text field, and the current text,
                // including an empty one, becomes the cart preference.
                Cart.Companion.getInstance().setPreference(product, editText.getText().toString());
                return;
            case 2:
                List lists2 = (List) payload;
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) host;
                ProductList productList2 = (ProductList) lists2.get(which);
                int id2 = productList2.getId();
                String name2 = productList2.getName();
                String selectedMarketId = productDetailActivity.getSelectedMarketId();
                Number customerId2 = StringFormatter.getCustomerId(Customer.Companion);
                if (customerId2 != null) {
                    int customerIntId2 = customerId2.intValue();
                    ArrayList products = productDetailActivity.products;
                    ProductDetailActivityBinding binding = productDetailActivity.binding;
                    // The product saved is the one on the page the view pager currently shows.
                    Product currentProduct = (Product) products.get(binding.viewPager.getCurrentItem());
                    Pair[] pairs = new Pair[2];
                    Integer productId = currentProduct.getId();
                    pairs[0] = new Pair<>("product_id", productId);
                    // Amount is at least 1: a product with 0 in the cart is sent as 1, and one
                    // with 3 is sent as 3.
                    Integer amount = Math.max(currentProduct.getAmountInCart(), 1);
                    pairs[1] = new Pair<>("amount", amount);
                    // The request carries a one-element list holding a map with product_id and
                    // amount.
                    List items = ListUtils.toList(MapsKt.mapOf(pairs));
                    MarketApi.DefaultImpls.placeOrder$default(provider.getApi(), selectedMarketId, id2, name2, customerIntId2, items, false, new ProductSaveErrorCallback(productDetailActivity), 96);
                    return;
                }
                return;
            case 3:
                ProductList productList3 = (ProductList) payload;
                ProductListActivity productListActivity = (ProductListActivity) host;
                int id3 = productList3.getId();
                Customer.Companion companion2 = Customer.Companion;
                companion2.getClass();
                // Only the digits of the stored phone number are sent.
                String phone = CepFormatter.digitsOnly(companion2.loadFromStorage().getPhoneNumber());
                provider.getApi().fetchNeighborhoods(id3, phone, new ProductListErrorHandler(productListActivity));
                return;
            default:
                EditText editText2 = (EditText) payload;
                Function1 callback = (Function1) host;
                String text = editText2.getText().toString();
                // A null callback means the typed text is simply dropped.
                if (callback != null) {
                    callback.invoke(text);
                    return;
                }
                return;
        }
    }
}
