/*
 * Keeps the home screen's data in LiveData and refreshes it from the market API. Construction
 * clears the current category and calls reload, which fetches the categories, then the offers, and
 * also the banners and the last order. selectCategory, loadCategory and selectSubcategory set
 * which category is shown and then call reloadProducts, which fetches that category's mixes, sorts
 * them and posts them. Several getters return the same LiveData under different names, so
 * observers of any of them see one value. The setValue calls expect the main thread, while request
 * answers arrive through postValue.
 */
package app.category.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.api.callbacks.CategoriesCallback;
import app.banners.BannersCallback;
import app.events.BrandMarketCache;
import app.events.CategoryColors;
import app.events.SortOrder;
import app.ui.adapter.DisplayMode;
import helpers.StringFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import services.ServiceLocator;

/**
 * The home screen's state, shared by ProductsActivity and its product fragments: it loads the
 * market's categories, the chosen category's product mixes, the home mixes and the banners from
 * the backend, with the last order's capture-up request and Pix state, and holds them as LiveData.
 */
public class CategoryViewModel extends ViewModel {
    /** Category id of the offers listing, which the backend serves for category 0. */
    private static final int OFFERS_CATEGORY_ID = 0;

    /**
     * True while reloadProducts waits for a category's mixes; it is set before the request and
     * cleared in the answer.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /** True once the cart's prices were renewed, so products may be added to it. */
    private final MutableLiveData<Boolean> pricesRenewed = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> refreshState = new MutableLiveData<>(Boolean.TRUE);
    /** The home opens on the offers. */
    private final MutableLiveData<Category> selectedCategory = new MutableLiveData<>(Category.Companion.createOffersCategory());
    /**
     * The category last passed to loadCategory; it stays set while a subcategory narrows the list.
     */
    private final MutableLiveData<Category> rootCategory = new MutableLiveData<>();
    /**
     * The category whose products are shown when no subcategory is chosen.
     */
    private final MutableLiveData<Category> category = new MutableLiveData<>();
    private final MutableLiveData<Category> selectedSubcategory = new MutableLiveData<>();
    private final MutableLiveData<List<Category>> subcategories = new MutableLiveData<>();
    private final MutableLiveData<List<Mix>> products = new MutableLiveData<>();
    /**
     * Always the object posted to products, so observers receive the same reference each time.
     */
    private final List<Mix> shownProducts = new ArrayList<>();
    private final MutableLiveData<List<Mix>> mixes = new MutableLiveData<>();
    private final MutableLiveData<List<Banner>> banners = new MutableLiveData<>();
    private final MutableLiveData<DisplayMode> displayMode = new MutableLiveData<>(DisplayMode.GRID);
    /**
     * Starts as null, which sortMixes reads as keeping the served order.
     */
    private final MutableLiveData<SortOrder> sortOrder = new MutableLiveData<>();
    private final MutableLiveData<OrderShowResponse> orderShow = new MutableLiveData<>();

    /** The cart-ready flag, which is the prices-renewed flag under the name the fragments read. */
    public final Lazy<MutableLiveData<Boolean>> cartReady = LazyKt.lazyOf(pricesRenewed);
    /** The last order's pending capture-up request (extra value to approve or refuse). */
    public final Lazy<MutableLiveData<CaptureUpResponse>> captureUpData =
            LazyKt.lazyOf(new MutableLiveData<CaptureUpResponse>());
    /** The same capture-up state, under the name the refuse button reads it by. */
    public final Lazy<MutableLiveData<CaptureUpResponse>> orderLiveData = captureUpData;
    /** Whether the customer is signed in to the loyalty club (the IS_CRM_LOGGED flag). */
    public final Lazy<MutableLiveData<Boolean>> crmLoginState = LazyKt.lazyOf(new MutableLiveData<Boolean>(
            CoreApplication.Companion.getPreferences().getBoolean("IS_CRM_LOGGED")));
    /** The market's brand categories, set each time they are loaded. */
    public final Lazy<MutableLiveData<List<Category>>> brandState =
            LazyKt.lazyOf(new MutableLiveData<List<Category>>());

    public CategoryViewModel() {
        // A new home starts on its offers (no current category), whatever was shown before.
        CategoryColors.currentCategoryId = null;
        // The requests start as soon as the ViewModel is created, so a new home needs no separate
        // load call.
        reload();
    }

    public MutableLiveData<Boolean> getCartReady() {
        // Same LiveData as getPricesRenewed and getLoadingState, because cartReady wraps
        // pricesRenewed.
        return cartReady.getValue();
    }

    public MutableLiveData<Boolean> getPricesRenewed() {
        return pricesRenewed;
    }

    /** ProductsActivityV2 reports the renewed prices under this name. */
    public MutableLiveData<Boolean> getLoadingState() {
        return pricesRenewed;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> isLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> refreshState() {
        return refreshState;
    }

    public MutableLiveData<Boolean> getRefreshState() {
        return refreshState;
    }

    public MutableLiveData<Category> getSelectedCategory() {
        return selectedCategory;
    }

    public MutableLiveData<Category> rootCategory() {
        return rootCategory;
    }

    public MutableLiveData<Category> getCategory() {
        return category;
    }

    public MutableLiveData<Category> category() {
        return category;
    }

    public MutableLiveData<Category> getSelectedSubcategory() {
        return selectedSubcategory;
    }

    public MutableLiveData<List<Category>> getSubcategories() {
        return subcategories;
    }

    public MutableLiveData<List<Mix>> getProducts() {
        return products;
    }

    public MutableLiveData<List<Mix>> products() {
        return products;
    }

    public MutableLiveData<List<Mix>> getMixes() {
        return mixes;
    }

    public MutableLiveData<List<Banner>> getBanners() {
        return banners;
    }

    public MutableLiveData<DisplayMode> getDisplayMode() {
        return displayMode;
    }

    public MutableLiveData<DisplayMode> displayMode() {
        return displayMode;
    }

    public MutableLiveData<SortOrder> getSortOrder() {
        return sortOrder;
    }

    public MutableLiveData<CaptureUpResponse> getCaptureUpResponse() {
        // The value inside captureUpData, which orderLiveData also shares.
        return captureUpData.getValue();
    }

    public MutableLiveData<OrderShowResponse> getOrderShow() {
        return orderShow;
    }

    /** Marks category as the one chosen in the menu or tabs and loads its products. */
    public void selectCategory(Category category) {
        selectedCategory.setValue(category);
        // loadCategory leaves selectedCategory alone, so only this path updates the choice in the
        // menu and tabs.
        loadCategory(category);
    }

    /** Shows category, with none of its subcategories chosen yet, and loads its products. */
    public void loadCategory(Category category) {
        rootCategory.setValue(category);
        // Clearing the subcategory first makes reloadProducts fall back to the whole category.
        selectedSubcategory.setValue(null);
        this.category.setValue(category);
        reloadProducts();
    }

    public void setCategory(Category category) {
        loadCategory(category);
    }

    /** Narrows the shown products to subcategory; null shows the whole category again. */
    public void selectSubcategory(Category subcategory) {
        selectedSubcategory.setValue(subcategory);
        reloadProducts();
    }

    /** Loads again the products of the shown (sub)category, in the chosen sort order. */
    public void reloadProducts() {
        // A chosen subcategory wins. With none, the category is used, and with neither no request
        // is made and loading stays as it was. For example, category 12 with subcategory 40
        // fetches 40, and after selectSubcategory(null) it fetches 12.
        Category shown = selectedSubcategory.getValue();
        if (shown == null) {
            shown = category.getValue();
        }
        if (shown == null) {
            return;
        }
        // setValue rather than postValue, so observers see loading before the request leaves; this
        // call must therefore run on the main thread.
        loading.setValue(Boolean.TRUE);
        // The shown category is the current one: the fetch answers with the current category's
        // cached mixes, so an answer for a category already left is not shown.
        CategoryColors.currentCategoryId = shown.getId();
        CategoryColors.fetchMixes(marketId(), null, shown.getId(), (found, error) -> {
            List<Mix> list = (List<Mix>) found;
            // The current sortOrder is applied before anyone sees the answer. Changing sortOrder
            // alone does not re-sort anything, so reloadProducts must be called after it.
            sortMixes(list, sortOrder.getValue());
            // One list, refilled in place: the category screen's adapter keeps the list it was
            // built with and is only told that it changed.
            shownProducts.clear();
            shownProducts.addAll(list);
            // postValue works from whatever thread the answer is delivered on.
            products.postValue(shownProducts);
            loading.postValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }

    /** Loads again everything the home screen shows: categories, home mixes, banners, last order. */
    public void reload() {
        // Read once, so the categories, offers and banners requests all use the same market.
        String marketId = marketId();
        ServiceLocator.INSTANCE.getMarketApi().sendFeedback(marketId, (CategoriesCallback) (found, error) -> {
            // A failed categories request keeps the previous categories, but the offers below are
            // still fetched.
            if (found != null) {
                CategoryColors.categories = found;
                brandState.getValue().postValue(found);
            }
            // The home shows the offers under their categories: they are fetched once the
            // categories are in, or an answer that came first would be shown under none.
            CategoryColors.fetchMixes(marketId, null, OFFERS_CATEGORY_ID, (offers, offersError) -> {
                // Offers use category 0 and are posted unsorted, unlike the mixes in
                // reloadProducts.
                mixes.postValue((List<Mix>) offers);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        ServiceLocator.INSTANCE.getMarketApi().fetchCoupon(customerId, marketId, (BannersCallback) (found, error) -> {
            // A failed banner request still posts a value, an empty list, so observers can clear
            // the old banners.
            banners.postValue(found != null ? found : new ArrayList<Banner>());
            return Unit.INSTANCE;
        });
        loadLastOrder();
    }

    /** Fetches the last order placed here (its Pix state) and its pending capture-up request. */
    private void loadLastOrder() {
        int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
        // With id 0 both requests below are skipped.
        if (lastOrderId == 0) {
            return;
        }
        ServiceLocator.INSTANCE.getMarketApi().fetchFriendCampaign(lastOrderId, (order, error) -> {
            if (order != null) {
                // A failed lookup keeps the previous order value.
                orderShow.postValue((OrderShowResponse) order);
            }
            return Unit.INSTANCE;
        });
        ServiceLocator.INSTANCE.getMarketApi().captureOrderPayment(String.valueOf(lastOrderId), (response, error) -> {
            // Posted even when the response is null, so a failed or empty answer clears any
            // capture-up request shown before.
            captureUpData.getValue().postValue(response);
            return Unit.INSTANCE;
        });
    }

    private static String marketId() {
        Market market = BrandMarketCache.getMarket();
        String id = market != null ? market.getId() : null;
        // Falls back to "0" when no market is cached or the market has no id, so requests still
        // get a market id.
        return id != null ? id : "0";
    }

    /** Sorts each mix's products by price or by description; no order leaves them as served. */
    private static void sortMixes(List<Mix> list, SortOrder order) {
        if (list == null || order == null) {
            return;
        }
        Comparator<Product> comparator;
        switch (order) {
            case PRICE_ASC:
                comparator = Comparator.comparingDouble(Product::getPrice);
                break;
            case PRICE_DESC:
                comparator = Comparator.comparingDouble(Product::getPrice).reversed();
                break;
            case ALPHABETICALLY_DESC:
                comparator = Comparator.comparing(CategoryViewModel::nameOf).reversed();
                break;
            // Any order not listed above sorts by name from A to Z.
            default:
                comparator = Comparator.comparing(CategoryViewModel::nameOf);
                break;
        }
        for (Mix mix : list) {
            // Each mix gets a sorted copy through setProducts instead of having its own list
            // sorted in place. Collections.sort is stable, so ties keep the served order. For
            // example, prices 5.0, 2.5 and 9.9 under PRICE_DESC become 9.9, 5.0, 2.5.
            List<Product> sorted = new ArrayList<>(mix.getProducts());
            Collections.sort(sorted, comparator);
            mix.setProducts(sorted);
        }
    }

    private static String nameOf(Product product) {
        String description = product.getDescription();
        // A null description sorts as the empty string, so it comes first from A to Z and last
        // from Z to A. Lowercasing makes the name order ignore letter case.
        return description != null ? description.toLowerCase() : "";
    }
}
