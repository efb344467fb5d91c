/*
 * Shows the shopping cart screen: onCreate binds the layout by hand, fills a vertical product list
 * through an adapter whose six callbacks change cart products, and wires the save-list, continue
 * and clear buttons to click handlers. After a decrement or quantity change, and on every resume,
 * refreshCart posts a UI refresh and updateTaxLabel rebuilds the fee line from the current order
 * and the market. The market is shared through BrandMarketCache and restored on demand from the
 * CURRENT_MARKET_V20 preference as JSON, both in loadProductLists and in updateTaxLabel. Saving a
 * list needs a current customer id: loadProductLists fetches that customer's lists and shows them
 * in a picker dialog. The login launcher's result, when it reports a CRM login, starts the
 * checkout path through proceedToCheckout.
 */
package com.caltanor.core.activities;

import app.ui.adapter.CartProductAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import helpers.ActivityStarter;
import androidx.appcompat.app.AlertDialog;
import tasks.DispatchingRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity2;

import app.callbacks.CartBadgeLayoutListener;
import app.callbacks.CartErrorHandler;
import app.callbacks.DialogActionClickListener;
import app.callbacks.DialogClickListener2;
import app.callbacks.DialogDismissListener;
import app.callbacks.DismissDialogListener;
import app.callbacks.MultiActionClickListener;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickRouter;

import kotlin.collections.CollectionsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import customers.CustomerExtensions;

import app.events.BrandMarketCache;
import data.CartEvents;
import app.events.PrefsStore;

import ui.binding.ActivityCartBinding;

import dialogs.ActiveDialogHolder;

import formatting.PriceFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import listeners.CartListener;

import parsing.NumberParser;

import app.remote.MarketApi;

import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

import tasks.ProductUpdateRunnable;

import toasts.ToastHolder;

import app.crm.AnalyticsTracker;
import app.crm.CartUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultContracts;

/**
 * Holds the view binding, the shared preference store and a login launcher. Every view is reached
 * through binding, which stays null until onCreate has found and bound the whole layout.
 */
public final class CartActivityV2 extends BaseActivity2 implements CartListener {
    /**
     * Set once in onCreate after every required view is found. updateTaxLabel and the quantity
     * handler dereference it, so they must not run before onCreate completes.
     */
    public ActivityCartBinding binding;
    /**
     * Taken from the application when the activity is constructed. preferences points at the same
     * object, so reads through either name see the same values.
     */
    public final PrefsStore prefs;
    /** The same store under the name the checkout callbacks read. */
    public final PrefsStore preferences;
    /**
     * Registered in the constructor because androidx requires registerForActivityResult to be
     * called before the activity reaches STARTED; registering later in the lifecycle throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> loginLauncher;
    /** The login launcher under the name the checkout callbacks use. */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public boolean isCustomerLoaded;
    public Intent pendingIntent;
    /**
     * Holds the last EditText the adapter reported through QuantityEditTextHandler. Each report
     * replaces it, and it is null until the first one.
     */
    public EditText quantityEditText;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Runs before onCreate and fetches the preference store, then registers the login result
     * handler, so both exist for the whole lifecycle of the activity.
     */
    public CartActivityV2() {
        String logTag = CoreApplication.logTag;
        this.prefs = CoreApplication.Companion.getPrefs();
        this.preferences = this.prefs;
        ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContracts.StartForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object object) {
                Intent data = ((ActivityResult) object).getData();
                BaseBundle extras;
                Object crmLogged;
                // Both null checks share one condition, so crmLogged ends up null whenever there
                // is no result intent or no extras bundle.
                if (data != null && (extras = data.getExtras()) != null) {
                    crmLogged = extras.get("IS_CRM_LOGGED");
                } else {
                    crmLogged = null;
                }
                // Only a Boolean TRUE stored under IS_CRM_LOGGED continues. A missing intent,
                // absent extras, a false value or a String such as "true" all leave the screen as
                // it is.
                if (Boolean.TRUE.equals(crmLogged)) {
                    CartActivityV2 activity = CartActivityV2.this;
                    // pendingIntent is set before proceedToCheckout. It is the screen the checkout
                    // flow goes to after the age check.
                    activity.pendingIntent = new Intent(activity, InformationActivity.class);
                    CartActivityV2.proceedToCheckout(activity);
                }
            }
        });
        // Both fields name one launcher, so a launch through either one delivers its result to the
        // callback above.
        this.loginLauncher = launcher;
        this.resultLauncher = launcher;
    }

    /**
     * Shows the loading dialog first, then hands the underage flag and a CartErrorHandler for this
     * activity to CartUtils.ensureMarketLoaded. It is static, so the result callback and the
     * button action pass the activity explicitly.
     */
    public static final void proceedToCheckout(CartActivityV2 activity) {
        // Throws NullPointerException for a null activity before any dialog is shown.
        activity.getClass();
        ActiveDialogHolder.showLoading(activity);
        Customer.Companion.getClass();
        // Under 18 counts as underage: an age of 17 gives true, while 18 gives false.
        boolean isUnderage = Customer.Companion.getCurrent().getAge() < 18;
        CartUtils.ensureMarketLoaded(activity, new CartErrorHandler(activity), isUnderage);
    }

    /** proceedToCheckout under the name the checkout button's action uses. */
    public static final void checkAgeAndProceed(CartActivityV2 activity) {
        proceedToCheckout(activity);
    }

    /**
     * Restores the market if needed. Then, only when a current customer id exists, it shows the
     * loading dialog and asks MarketApi.fetchCategories for that customer's lists in the market.
     * Without a customer id it returns silently, with no dialog and no request.
     */
    public final void loadProductLists() {
        Market market;
        // BrandMarketCache.market is shared with updateTaxLabel. Whichever runs first fills it
        // from preferences, so later calls skip the JSON parse as long as the cache holds a
        // market.
        if (BrandMarketCache.market == null) {
            try {
                String logTag = CoreApplication.logTag;
                PrefsStore prefsStore = CoreApplication.Companion.getPrefs();
                // An empty stored string leaves the cache null. Any exception while reading or
                // parsing, such as malformed JSON, also resets it to null, so the method goes on
                // without a market.
                if (prefsStore.readString("CURRENT_MARKET_V20").length() != 0) {
                    Market.Companion companion = Market.Companion;
                    String currentMarket = prefsStore.readString("CURRENT_MARKET_V20");
                    companion.getClass();
                    BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(currentMarket, Market.class);
                }
            }
            catch (Exception exception) {
                BrandMarketCache.market = null;
            }
        }
        market = BrandMarketCache.market;
        Number customerId = CustomerExtensions.getCurrentId(Customer.Companion);
        if (customerId != null) {
            int customerIdValue = customerId.intValue();
            ActiveDialogHolder.showLoading(this);
            MarketApi marketApi = ServiceLocator.Companion.getMarketApi();
            String marketId;
            // With no market, or a market whose id is null, the request is still sent, with an
            // empty market id.
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            // Called with the lists and an error message. A null error means success, and the
            // lists are then read as ProductList items.
            final class ListsLoadedCallback extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object listsArg, Object errorArg) {
                    List lists = (List) listsArg;
                    String error = (String) errorArg;
                    // The shared dialog is dismissed first on both outcomes, so the loading dialog
                    // shown before the request does not stay over the picker or the toast.
                    Dialog dialog = ActiveDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog shownDialog = ActiveDialogHolder.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    CartActivityV2 activity = CartActivityV2.this;
                    if (error == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(caltanor.fgl.com.diretodocampo.R.string.listas);
                        Iterable iterable = (Iterable) lists;
                        // collectionSizeOrDefault presizes the list to the collection's size, or
                        // 10 for a plain Iterable. The names keep the order of the lists, so row
                        // positions match list positions.
                        ArrayList<String> listNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (ProductList productList : (Iterable<ProductList>) iterable) {
                            listNames.add(productList.getName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice, listNames);
                        builder.setNeutralButton(caltanor.fgl.com.diretodocampo.R.string.create_list, new DialogClickListener2(activity, 0));
                        builder.setNegativeButton(caltanor.fgl.com.diretodocampo.R.string.cancelar, new DismissDialogListener(1));
                        // MultiActionClickListener receives the same lists the names were built
                        // from, in the same order as the rows it handles taps for.
                        builder.setAdapter(adapter, new MultiActionClickListener(0, lists, activity));
                        builder.show();
                    } else {
                        Log.d("A", "Ocorreram erros ao carregar suas listas.");
                        // Any toast still showing is cancelled and replaced, so repeated failures
                        // show one message instead of a queue. ToastHolder.toast ends up pointing
                        // at the new toast.
                        Toast previousToast = ToastHolder.toast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(activity, "Ocorreram erros ao carregar suas listas.", 1);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public ListsLoadedCallback() {
                    super(2);
                }
            }
            marketApi.fetchCategories(customerIdValue, marketId, new ListsLoadedCallback());
        }
    }

    /**
     * The View argument is ignored; the call behaves exactly like the system back action.
     */
    public final void back(View view) {
        this.onBackPressed();
    }

    /**
     * Rebuilds the fee line from CurrentOrder and the market. When no market is cached or stored,
     * the label is left untouched, including its previous text and visibility.
     */
    public final void updateTaxLabel() {
        Market market;
        if (BrandMarketCache.market == null) {
            try {
                String logTag = CoreApplication.logTag;
                PrefsStore prefsStore = CoreApplication.Companion.getPrefs();
                if (prefsStore.readString("CURRENT_MARKET_V20").length() != 0) {
                    Market.Companion companion = Market.Companion;
                    String currentMarket = prefsStore.readString("CURRENT_MARKET_V20");
                    companion.getClass();
                    BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(currentMarket, Market.class);
                }
            }
            catch (Exception exception) {
                BrandMarketCache.market = null;
            }
        }
        if ((market = BrandMarketCache.market) != null) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            Double serviceTax = companion.getOrder().getServiceTax();
            // A missing service tax is formatted and shown as zero.
            double serviceTaxValue = serviceTax != null ? serviceTax.doubleValue() : 0.0;
            DeliveryMethod deliveryMethod = companion.getOrder().getDeliveryMethod();
            String serviceTaxText = PriceFormat.formatPrice(serviceTaxValue);
            String deliveryTaxText = PriceFormat.formatPrice(companion.getOrder().getDeliveryTax());
            String combinedTaxText = PriceFormat.formatPrice(companion.getOrder().getServicePlusDeliveryTaxes());
            String deliveryTaxLabel = companion.getOrder().getDeliveryTaxLabel();
            this.binding.taxTextView.setVisibility(View.VISIBLE);
            String taxText;
            // Drive-thru orders with no delivery tax show only the service fee. Whether it shows
            // depends on the market's service tax, not the order's: above 0.01 the order's fee is
            // displayed, while a market value of 0.005 hides the label.
            if (deliveryMethod != null && deliveryMethod.isDrivethru() && companion.getOrder().getDeliveryTax() == 0.0) {
                if (market.getServiceTax() > 0.01) {
                    taxText = this.getString(caltanor.fgl.com.diretodocampo.R.string.service_fee) + ": " + serviceTaxText;
                } else {
                    // The label is hidden here and made visible again on the next update that
                    // shows fees.
                    this.binding.taxTextView.setVisibility(4);
                    taxText = "";
                }
            } else if (market.getShouldSumServiceWithDeliveryTax()) {
                taxText = deliveryTaxLabel + ": " + combinedTaxText;
            } else {
                taxText = deliveryTaxLabel + ": " + deliveryTaxText + " | " + this.getString(caltanor.fgl.com.diretodocampo.R.string.service_fee) + ": " + serviceTaxText;
            }
            Cart.Companion.getInstance();
            int maxItemsAmount = Cart.getMaxItemsAmount();
            // A limit of zero adds nothing. A limit of 10 appends a pipe, the max items text and
            // 10 to whichever text was built. That includes the empty drive-thru text, which then
            // starts with the separator while the label stays hidden.
            if (maxItemsAmount != 0) {
                taxText = taxText + " | " + this.getString(caltanor.fgl.com.diretodocampo.R.string.max_items_amount) + ": " + maxItemsAmount;
            }
            this.binding.taxTextView.setText(taxText);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Binding is done by hand: each required child is looked up in turn, and missingId is
        // advanced before every lookup. When one view is absent, the exception below names exactly
        // that view, so every listed view must exist for the screen to open.
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.cart_activity_v2, null, false);
        int missingId = caltanor.fgl.com.diretodocampo.R.id.backButton;
        ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.backButton);
        if (imageButton != null) {
            missingId = caltanor.fgl.com.diretodocampo.R.id.cartRecyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.cartRecyclerView);
            if (recyclerView != null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.clearCartButton;
                Button button = (Button)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.clearCartButton);
                if (button != null) {
                    missingId = caltanor.fgl.com.diretodocampo.R.id.continueButton;
                    Button button2 = (Button)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.continueButton);
                    if (button2 != null) {
                        missingId = caltanor.fgl.com.diretodocampo.R.id.discountBar;
                        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.discountBar);
                        if (progressBar != null) {
                            missingId = caltanor.fgl.com.diretodocampo.R.id.discountBarContainer;
                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.discountBarContainer);
                            if (linearLayout != null) {
                                missingId = caltanor.fgl.com.diretodocampo.R.id.discountTextView;
                                TextView textView = (TextView)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.discountTextView);
                                if (textView != null) {
                                    missingId = caltanor.fgl.com.diretodocampo.R.id.emptyCartView;
                                    RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.emptyCartView);
                                    if (relativeLayout != null) {
                                        missingId = caltanor.fgl.com.diretodocampo.R.id.listButtonsContainer;
                                        LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.listButtonsContainer);
                                        if (linearLayout2 != null) {
                                            missingId = caltanor.fgl.com.diretodocampo.R.id.saveListButton;
                                            Button button3 = (Button)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.saveListButton);
                                            if (button3 != null) {
                                                missingId = caltanor.fgl.com.diretodocampo.R.id.taxTextView;
                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.taxTextView);
                                                if (textView2 != null) {
                                                    missingId = caltanor.fgl.com.diretodocampo.R.id.toolbarLayout;
                                                    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.toolbarLayout);
                                                    if (appBarLayout != null) {
                                                        missingId = caltanor.fgl.com.diretodocampo.R.id.totalLabel;
                                                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.totalLabel);
                                                        if (textView3 != null) {
                                                            // Reached only when every lookup succeeds. The root
                                                            // of the inflated layout must be a ConstraintLayout,
                                                            // or this cast fails.
                                                            ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                            // The back button, the list buttons container and
                                                            // the app bar are checked for presence but are not
                                                            // stored in the binding.
                                                            this.binding = new ActivityCartBinding(rootLayout, recyclerView, button, button2, progressBar, linearLayout, textView, relativeLayout, button3, textView2, textView3);
                                                            this.setContentView(rootLayout);
                                                            Cart.Companion companion = Cart.Companion;
                                                            // The empty-cart view is shown only when the cart
                                                            // holds zero products and hidden otherwise. This is
                                                            // decided here from the cart size at creation.
                                                            if (companion.getInstance().getCartSize() == 0) {
                                                                this.binding.emptyCartView.setVisibility(0);
                                                            } else {
                                                                this.binding.emptyCartView.setVisibility(8);
                                                            }
                                                            this.binding.saveListButton.setOnClickListener(new ClickRouter(this, 3));
                                                            this.binding.continueButton.setOnClickListener(new ClickDispatcher(this, 3));
                                                            this.binding.clearCartButton.setOnClickListener(new ClickDispatcher2(this, 4));
                                                            ArrayList list = companion.getInstance().getProducts();
                                                            CartEvents cartEvents = new CartEvents(list);
                                                            if (BrandMarketCache.hasModule(Module.CRM)) {
                                                                cartEvents.setCrmMode();
                                                            }
                                                            // Adapter callback for adding one more of a product.
                                                            // The cart does the add with this activity as
                                                            // context and reports through ProductAddedCallback;
                                                            // unlike the decrement handler, it refreshes nothing
                                                            // itself.
                                                            final class AddProductHandler extends Lambda implements Function1 {
                                                                @Override
                                                                public final Object invoke(Object productArg) {
                                                                    Product product = (Product) productArg;
                                                                    Cart cart = Cart.Companion.getInstance();
                                                                    CartActivityV2 activity = CartActivityV2.this;
                                                                    Cart.addProduct$default(cart, product, activity, null, null, null,
                                                                            new ProductAddedCallback(activity), 56);
                                                                    return Unit.INSTANCE;
                                                                }

                                                                public AddProductHandler() {
                                                                    super(1);
                                                                }
                                                            }
                                                            // Decrements at once, then refreshes the list and
                                                            // the fee line. decrementProduct takes no callback,
                                                            // so the refresh has to happen here.
                                                            final class DecrementProductHandler extends Lambda implements Function1 {
                                                                @Override
                                                                public final Object invoke(Object productArg) {
                                                                    Product product = (Product) productArg;
                                                                    Cart.decrementProduct(Cart.Companion.getInstance(), product);
                                                                    CartActivityV2 activity = CartActivityV2.this;
                                                                    activity.refreshCart();
                                                                    activity.updateTaxLabel();
                                                                    return Unit.INSTANCE;
                                                                }

                                                                public DecrementProductHandler() {
                                                                    super(1);
                                                                }
                                                            }
                                                            // Opens a dialog whose single EditText is prefilled
                                                            // with the product's stored preferences. The
                                                            // positive button passes the field, the product and
                                                            // the activity to DialogActionClickListener, and the
                                                            // negative button goes to DialogDismissListener.
                                                            final class PreferencesHandler extends Lambda implements Function1 {
                                                                @Override
                                                                public final Object invoke(Object productArg) {
                                                                    Product product = (Product) productArg;
                                                                    int defaultValue = CartActivityV2.DEFAULT_VALUE;
                                                                    CartActivityV2 activity = CartActivityV2.this;
                                                                    activity.getClass();
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                                                            caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                                                                    builder.setTitle(caltanor.fgl.com.diretodocampo.R.string.preferences);
                                                                    EditText editText = new EditText(activity);
                                                                    editText.setInputType(131073);
                                                                    editText.setText(Cart.Companion.getInstance().getPreferences(product));
                                                                    builder.setView(editText);
                                                                    builder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.confirmar,
                                                                            new DialogActionClickListener(editText, product, activity, 1));
                                                                    builder.setNegativeButton(caltanor.fgl.com.diretodocampo.R.string.cancelar,
                                                                            new DialogDismissListener(1));
                                                                    builder.show();
                                                                    return Unit.INSTANCE;
                                                                }

                                                                public PreferencesHandler() {
                                                                    super(1);
                                                                }
                                                            }
                                                            // Stores the quantity field the adapter hands over
                                                            // in quantityEditText, so the activity keeps a
                                                            // reference to the latest one.
                                                            final class QuantityEditTextHandler extends Lambda implements Function1 {
                                                                @Override
                                                                public final Object invoke(Object editTextArg) {
                                                                    EditText editText = (EditText) editTextArg;
                                                                    CartActivityV2.this.quantityEditText = editText;
                                                                    return Unit.INSTANCE;
                                                                }

                                                                public QuantityEditTextHandler() {
                                                                    super(1);
                                                                }
                                                            }
                                                            // Called with the product, a quantity and the field
                                                            // holding the typed text. The cart receives the
                                                            // parsed field text, while ProductUpdateRunnable
                                                            // receives the quantity argument.
                                                            final class QuantityChangeHandler extends Lambda implements Function3 {
                                                                @Override
                                                                public final Object invoke(Object productArg, Object quantityArg, Object editTextArg) {
                                                                    Product product = (Product) productArg;
                                                                    int quantity = ((Number) quantityArg).intValue();
                                                                    EditText editText = (EditText) editTextArg;
                                                                    CartActivityV2 activity = CartActivityV2.this;
                                                                    // Skip updates while the list is still being laid out
                                                                    if (!activity.binding.cartRecyclerView.isComputingLayout()) {
                                                                        // Text "12" sets the cart quantity to 12. Empty or
                                                                        // non-numeric text such as "abc" gives null and
                                                                        // skips the cart update, but the runnable and the
                                                                        // label refresh below still run.
                                                                        Number newQuantity = NumberParser.toIntOrNull(editText.getText().toString());
                                                                        if (newQuantity != null) {
                                                                            int newQuantityValue = newQuantity.intValue();
                                                                            Cart.updateQuantity$default(Cart.Companion.getInstance(), product, newQuantityValue,
                                                                                    true, CoreApplication.DefaultCallback.INSTANCE, 32);
                                                                        }
                                                                        // runOnUiThread runs the runnable at once when
                                                                        // already on the UI thread and posts it otherwise.
                                                                        activity.runOnUiThread(new ProductUpdateRunnable(quantity, activity, product));
                                                                        activity.updateTaxLabel();
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                }

                                                                public QuantityChangeHandler() {
                                                                    super(3);
                                                                }
                                                            }
                                                            // Removes the product from the cart with this
                                                            // activity as context. ProductRemovedCallback
                                                            // receives the result.
                                                            final class ShowPreferencesHandler extends Lambda implements Function1 {
                                                                @Override
                                                                public final Object invoke(Object productArg) {
                                                                    Product product = (Product) productArg;
                                                                    Cart cart = Cart.Companion.getInstance();
                                                                    CartActivityV2 activity = CartActivityV2.this;
                                                                    cart.removeProduct(activity, product, new ProductRemovedCallback(activity));
                                                                    return Unit.INSTANCE;
                                                                }

                                                                public ShowPreferencesHandler() {
                                                                    super(1);
                                                                }
                                                            }
                                                            // The adapter takes the six callbacks by position,
                                                            // so their order must match its constructor's
                                                            // parameters.
                                                            CartProductAdapter cartProductAdapter = new CartProductAdapter(new AddProductHandler(), new DecrementProductHandler(), new PreferencesHandler(), new QuantityEditTextHandler(), new QuantityChangeHandler(), new ShowPreferencesHandler());
                                                            this.binding.cartRecyclerView.addOnLayoutChangeListener(new CartBadgeLayoutListener(this, 0));
                                                            this.binding.cartRecyclerView.setAdapter(cartProductAdapter);
                                                            this.binding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                            Intent intent = this.getIntent();
                                                            Context context = this.getApplicationContext();
                                                            String action = intent.getAction();
                                                            Uri uri = intent.getData();
                                                            // A VIEW intent that carries data starts
                                                            // SplashActivity with fixed flags. This screen is
                                                            // still fully set up before that happens.
                                                            if ("android.intent.action.VIEW".equals(action) && uri != null) {
                                                                ActivityStarter.startActivity(context, SplashActivity.class, 268468224);
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns missingId into its full resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCustomerLoaded(Customer customer) {
        // Once the customer is available, the lists are fetched. loadProductLists still returns
        // without a request if no current customer id is found.
        this.loadProductLists();
    }

    /**
     * Whether related products were already offered since the products screen opened (it resets
     * the flag), so continuing goes straight to checkout.
     */
    public final boolean getRecommendationsShown() {
        return prefs.readBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS");
    }

    /** The save-list click with a valid session: the customer's lists are offered. */
    public final void onValidSession() {
        loadProductLists();
    }

    /** The save-list click without a session: sign in first; onCustomerLoaded then loads the lists. */
    public final void onInvalidSession() {
        startSignIn();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Context context = this.getApplicationContext();
        String action = intent.getAction();
        Uri uri = intent.getData();
        if ("android.intent.action.VIEW".equals(action) && uri != null) {
            ActivityStarter.startActivity(context, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.refreshCart();
        this.updateTaxLabel();
        String analyticsTag = AnalyticsTracker.tag;
        AnalyticsTracker.trackScreen(this, "tela_carrinho");
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void refreshCart() {
        this.runOnUiThread(new DispatchingRunnable(this, 4));
    }
}
