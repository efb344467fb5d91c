/*
 * Runs the shopping cart screen. It builds the view binding by hand and shows the singleton cart's
 * products in a RecyclerView. The adapter gets callbacks for adding, decrementing, editing
 * preferences, typing amounts and deleting. A fee summary line is kept in step with the current
 * order. The current market comes from a static cache, refilled from JSON in the preferences store
 * when empty, and both the fee line and the shopping-list picker read it. Customer events open a
 * list picker fetched from the market API, and a result launcher starts age verification when its
 * result reports a CRM sign-in. onCreate must run before updateTaxText or any adapter callback,
 * because they read the binding.
 */
package com.caltanor.core.activities;

import actions.ActionClickListener;

import app.ui.adapter.CartProductAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.MarketApi;

import base.BaseActivity;
import base.BaseActivity2;

import bindings.CartBinding;

import buttons.ButtonClickListener;

import callbacks.AmountUpdateTask;
import callbacks.CancelListsListener;
import callbacks.CancelPreferencesListener;
import app.callbacks.CartDialogHandler;
import callbacks.CartLayoutChangeListener;
import callbacks.CreateListListener;
import callbacks.ListSelectionListener;
import callbacks.PreferencesConfirmListener;

import clicks.IndexedClickListener;

import kotlin.collections.CollectionsKt;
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

import dialogs.ActiveDialogHolder;

import format.FormatUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import helpers.AgeVerificationDialog;
import app.crm.AnalyticsTracker;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import listeners.CartListener;

import caltanor.fgl.com.diretodocampo.R;

import parsing.NumberParsing;

import runnables.ActivityRunnable;

import services.ServiceLocator;

import app.events.BrandMarketCache;
import store.CartCrmLoader;
import app.events.PrefsStore;

import textutil.StringBuilders;
import textutil.StringConcat;

import toasts.ToastHolder;

import unnamed.ResultContract;
import com.google.gson.GsonBuilder;

public final class CartActivity extends BaseActivity2 implements CartListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only by the result callback after a CRM sign-in, just before age verification starts. It
     * targets InformationActivity.
     */
    public Intent pendingInformationIntent;

    /**
     * Holds the last EditText the adapter handed to the capture callback. It is replaced on every
     * capture and is null until the first one.
     */
    public EditText editText;

    public boolean isRefreshing;

    /**
     * Null until onCreate finishes its view lookups. updateTaxText and the amount callback
     * dereference it, so they must not run earlier.
     */
    public CartBinding binding;

    /**
     * Taken from the same application database that the market fallback in showShoppingLists and
     * updateTaxText reads.
     */
    public final PrefsStore prefs;

    public final ActivityResultLauncher<Intent> informationLauncher;

    public CartActivity() {
        prefs = CoreApplication.Companion.getDatabase();
        // Registered in the constructor because AndroidX only accepts result registrations before
        // the activity reaches STARTED. Registering later, for example in onResume, would throw.
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                Intent resultData = ((ActivityResult) result).getData();
                BaseBundle extras;
                Object isCrmLogged;
                // Each missing piece gives null here: no result intent, or an intent without
                // extras. In every such case nothing further happens.
                if (resultData != null && (extras = resultData.getExtras()) != null) {
                    isCrmLogged = extras.get("IS_CRM_LOGGED");
                } else {
                    isCrmLogged = null;
                }
                // Boolean.TRUE.equals is used, so a missing extra, a false value or a non-Boolean
                // value all skip the age check. Only a stored true goes on.
                if (Boolean.TRUE.equals(isCrmLogged)) {
                    CartActivity activity = CartActivity.this;
                    // The intent is saved before the age dialog is shown, so whatever handles that
                    // dialog can find InformationActivity waiting in this field.
                    activity.pendingInformationIntent = new Intent(activity, InformationActivity.class);
                    CartActivity.showAgeVerification(activity);
                }
            }
        });
        informationLauncher = launcher;
    }

    public static final void showAgeVerification(CartActivity activity) {
        // Shows the shared loading dialog first. The age dialog is then shown through
        // CartDialogHandler.
        ActiveDialogHolder.showLoading(activity);
        // The age comes from the customer stored on the device, not from the result intent. For
        // example, age 17 gives true and age 18 gives false.
        boolean isMinor = Customer.Companion.loadFromStorage().getAge() < 18;
        AgeVerificationDialog.show(activity, new CartDialogHandler(activity), isMinor);
    }

    /**
     * Fetches the customer's product lists for the current market and shows them as a
     * single-choice dialog. On failure it shows a long toast instead.
     */
    public final void showShoppingLists() {
        Market market = BrandMarketCache.market;
        // Cache miss: falls back to the JSON saved under CURRENT_MARKET_V20. An empty stored
        // string leaves market null, and a parse failure clears the cache.
        if (market == null) {
            try {
                PrefsStore database = CoreApplication.Companion.getDatabase();
                if (database.readString("CURRENT_MARKET_V20").length() != 0) {
                    String json = database.readString("CURRENT_MARKET_V20");
                    // Writes the parsed market into both the local variable and the static cache,
                    // so later calls skip the parse.
                    market = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception exception) {
                BrandMarketCache.market = null;
            }
        }
        // Defaults to 0 when no customer id is stored, so the request is still sent with id 0
        // rather than skipped.
        int customerId = 0;
        Integer storedCustomerId = CustomerExtensions.getCustomerId(Customer.Companion);
        if (storedCustomerId != null) {
            customerId = storedCustomerId;
        }
        // This loading dialog is the one the result callback dismisses when the API answers.
        ActiveDialogHolder.showLoading(this);
        MarketApi marketApi = ServiceLocator.Companion.getMarketApi();
        String marketId;
        if (market == null || (marketId = market.getId()) == null) {
            // A missing market, or a market without an id, sends an empty market id.
            marketId = "";
        }
        // Lambda's constructor argument is the arity, 2, matching Function2. The first argument is
        // the list of ProductList and the second an error string, which is null on success.
        final class ListsResultCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object listsArg, Object errorArg) {
                List lists = (List) listsArg;
                String error = (String) errorArg;
                Dialog activeDialog = ActiveDialogHolder.activeDialog;
                // Dismisses only a dialog that is still showing, so a loading dialog the user
                // already closed is left alone.
                if (activeDialog != null && activeDialog.isShowing()) {
                    Dialog dialog = ActiveDialogHolder.activeDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                CartActivity activity = CartActivity.this;
                if (error == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                            R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(R.string.listas);
                    Iterable iterable = (Iterable) lists;
                    // Kotlin's collectionSizeOrDefault sizes the list from the collection's size,
                    // or uses 10 if the iterable is not a Collection.
                    ArrayList listNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Names are added in list order. Adapter position i therefore shows lists[i],
                    // which lets ListSelectionListener map a tapped row back to its ProductList.
                    for (ProductList productList : (Iterable<ProductList>) iterable) {
                        listNames.add(productList.getName());
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice,
                            listNames);
                    // The neutral button creates a new list, the negative button closes the
                    // dialog, and tapping a row picks that list through ListSelectionListener.
                    builder.setNeutralButton(R.string.create_list, new CreateListListener(activity, 0));
                    builder.setNegativeButton(R.string.cancelar, new CancelListsListener(0));
                    builder.setAdapter(adapter, new ListSelectionListener(1, lists, activity));
                    builder.show();
                } else {
                    Log.d("A", "Ocorreram erros ao carregar suas listas.");
                    // Any toast still on screen is cancelled and the holder cleared before the new
                    // one is stored. This keeps at most one message from this holder visible at a
                    // time.
                    Toast previousToast = ToastHolder.currentToast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast toast = Toast.makeText(activity, "Ocorreram erros ao carregar suas listas.", 1);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            }

            public ListsResultCallback() {
                super(2);
            }
        }
        // The callback runs when the API answers, and this method returns at once. The dialogs are
        // shown later from the callback.
        marketApi.fetchProductLists(customerId, marketId, new ListsResultCallback());
    }

    /**
     * Rebuilds the fee line under the cart from the current order's taxes and the market's
     * settings. If no market can be found, the view keeps its previous text and visibility.
     */
    public final void updateTaxText() {
        Market market = BrandMarketCache.market;
        if (market == null) {
            try {
                PrefsStore database = CoreApplication.Companion.getDatabase();
                if (database.readString("CURRENT_MARKET_V20").length() != 0) {
                    String json = database.readString("CURRENT_MARKET_V20");
                    market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                    BrandMarketCache.market = market;
                }
            } catch (Exception exception) {
                BrandMarketCache.market = null;
                // A failed parse also nulls the local market, so the method falls through without
                // touching the view.
                market = null;
            }
        }
        if (market != null) {
            // The view is made visible on every call. A line hidden by an earlier call reappears
            // once the fees change.
            binding.taxTextView.setVisibility(View.VISIBLE);
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            Double serviceTax = companion.getInstance().getServiceTax();
            // A null service tax from the order is shown as formatMoney(0.0).
            double serviceTaxValue = serviceTax != null ? serviceTax.doubleValue() : 0.0;
            DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
            String serviceFee = FormatUtils.formatMoney(serviceTaxValue);
            String deliveryFee = FormatUtils.formatMoney(companion.getInstance().getDeliveryTax());
            String totalFees = FormatUtils.formatMoney(companion.getInstance().getServicePlusDeliveryTaxes());
            String deliveryTaxLabel = companion.getInstance().getDeliveryTaxLabel();
            String serviceFeeLabel;
            StringBuilder builder;
            String taxText;
            // Drive-thru with zero delivery tax shows only the service fee. If the market's own
            // service tax is at most 0.01, the line is hidden with INVISIBLE, which keeps its
            // layout space.
            if (deliveryMethod != null && deliveryMethod.isDrivethru()
                    && companion.getInstance().getDeliveryTax() == 0.0) {
                if (!(market.getServiceTax() > 0.01)) {
                    binding.taxTextView.setVisibility(View.INVISIBLE);
                    taxText = "";
                } else {
                    serviceFeeLabel = getString(R.string.service_fee);
                    builder = new StringBuilder();
                    taxText = StringBuilders.appendAndBuild(builder, serviceFeeLabel, ": ", serviceFee);
                }
            } else if (market.getShouldSumServiceWithDeliveryTax()) {
                taxText = StringConcat.concat(deliveryTaxLabel, ": ", totalFees);
            } else {
                // Default case: both fees are shown, as "deliveryLabel: deliveryFee |
                // serviceLabel: serviceFee".
                serviceFeeLabel = getString(R.string.service_fee);
                builder = new StringBuilder();
                builder.append(deliveryTaxLabel);
                builder.append(": ");
                builder.append(deliveryFee);
                builder.append(" | ");
                taxText = StringBuilders.appendAndBuild(builder, serviceFeeLabel, ": ", serviceFee);
            }
            Cart.Companion.getInstance();
            int maxItemsAmount = Cart.getMaxItemsAmount();
            // A maximum of 0 adds nothing. A maximum of 20, for example, appends " | " followed by
            // the max-items label, ": 20". This is appended even when the line was hidden above.
            if (maxItemsAmount != 0) {
                taxText = taxText + " | " + getString(R.string.max_items_amount) + ": " + maxItemsAmount;
            }
            binding.taxTextView.setText(taxText);
        }
    }

    /**
     * Builds the binding by hand, sets up the adapter callbacks and click handlers, and sends a
     * VIEW deep link with data on to SplashActivity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // 0 is View.VISIBLE. It changes to 8, View.GONE, only when the cart has products.
        int emptyCartVisibility = 0;
        // Inflated with no parent and attachToRoot false. The root is later passed to
        // setContentView.
        View view = layoutInflater.inflate(R.layout.cart_activity, null, false);
        // missingId always holds the id of the lookup in progress. If any lookup returns null, the
        // chain falls through to the exception below, which names that id. For example, a missing
        // discountBar reports R.id.discountBar.
        int missingId = R.id.cartButton;
        Button cartButton = (Button) ViewBindings.findChildViewById(view, R.id.cartButton);
        if (cartButton != null) {
            missingId = R.id.cartRecyclerView;
            RecyclerView cartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.cartRecyclerView);
            if (cartRecyclerView != null) {
                missingId = R.id.clearCartButton;
                Button clearCartButton = (Button) ViewBindings.findChildViewById(view, R.id.clearCartButton);
                if (clearCartButton != null) {
                    missingId = R.id.continueButton;
                    Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continueButton);
                    if (continueButton != null) {
                        missingId = R.id.discountBar;
                        ProgressBar discountBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.discountBar);
                        if (discountBar != null) {
                            missingId = R.id.discountBarContainer;
                            LinearLayout discountBarContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                    R.id.discountBarContainer);
                            if (discountBarContainer != null) {
                                missingId = R.id.discountTextView;
                                TextView discountTextView = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.discountTextView);
                                if (discountTextView != null) {
                                    missingId = R.id.emptyCartView;
                                    RelativeLayout emptyCartView = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.emptyCartView);
                                    if (emptyCartView != null) {
                                        missingId = R.id.listButtonsContainer;
                                        // listButtonsContainer must exist for the screen to load,
                                        // but it is only checked and is not stored in the binding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.listButtonsContainer) != null) {
                                            missingId = R.id.saveListButton;
                                            Button saveListButton = (Button) ViewBindings.findChildViewById(view,
                                                    R.id.saveListButton);
                                            if (saveListButton != null) {
                                                missingId = R.id.taxTextView;
                                                TextView taxTextView = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.taxTextView);
                                                if (taxTextView != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    this.binding = new CartBinding(root, cartButton, cartRecyclerView,
                                                            clearCartButton, continueButton, discountBar,
                                                            discountBarContainer, discountTextView, emptyCartView,
                                                            saveListButton, taxTextView);
                                                    setContentView(root);
                                                    Cart.Companion companion = Cart.Companion;
                                                    if (companion.getInstance().getCartSize() != 0) {
                                                        emptyCartVisibility = 8;
                                                    }
                                                    binding.emptyCartView.setVisibility(emptyCartVisibility);
                                                    ArrayList products = companion.getInstance().getProducts();
                                                    // The loader gets the cart's product list, but
                                                    // loadCrm runs only when the brand has the CRM
                                                    // module.
                                                    CartCrmLoader crmLoader = new CartCrmLoader(products);
                                                    if (BrandMarketCache.hasModule(Module.CRM)) {
                                                        crmLoader.loadCrm();
                                                    }
                                                    final class AddProductAction extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product product = (Product) productArg;
                                                            Cart cart = Cart.Companion.getInstance();
                                                            CartActivity activity = CartActivity.this;
                                                            // Adds the product through the cart singleton. What
                                                            // follows the add is left to CartAddCallback.
                                                            Cart.addProduct(cart, product, activity, null, null, null,
                                                                    new CartAddCallback(activity), 56);
                                                            return Unit.INSTANCE;
                                                        }

                                                        public AddProductAction() {
                                                            super(1);
                                                        }
                                                    }
                                                    AddProductAction addProductAction = new AddProductAction();
                                                    final class DecrementProductAction extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product product = (Product) productArg;
                                                            // Refreshing after the decrement keeps both the rows
                                                            // and the fee line in step with the changed cart.
                                                            Cart.decrementProduct(Cart.Companion.getInstance(), product);
                                                            CartActivity activity = CartActivity.this;
                                                            activity.refreshUi();
                                                            activity.updateTaxText();
                                                            return Unit.INSTANCE;
                                                        }

                                                        public DecrementProductAction() {
                                                            super(1);
                                                        }
                                                    }
                                                    DecrementProductAction decrementProductAction = new DecrementProductAction();
                                                    final class EditPreferencesAction extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product product = (Product) productArg;
                                                            CartActivity activity = CartActivity.this;
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                                                    R.style.AppCompatAlertDialogStyle);
                                                            builder.setTitle(R.string.preferences);
                                                            EditText text = new EditText(activity);
                                                            // multi-line plain text
                                                            text.setInputType(131073);
                                                            // The field starts with the product's stored
                                                            // preferences. PreferencesConfirmListener receives
                                                            // the same EditText, product and activity, so it can
                                                            // read the edited text on confirm.
                                                            text.setText(Cart.Companion.getInstance().getProductPreferences(product));
                                                            builder.setView(text);
                                                            builder.setPositiveButton(R.string.confirmar,
                                                                    new PreferencesConfirmListener(text, product, activity, 0));
                                                            builder.setNegativeButton(R.string.cancelar,
                                                                    new CancelPreferencesListener(0));
                                                            builder.show();
                                                            return Unit.INSTANCE;
                                                        }

                                                        public EditPreferencesAction() {
                                                            super(1);
                                                        }
                                                    }
                                                    EditPreferencesAction editPreferencesAction = new EditPreferencesAction();
                                                    final class EditTextCapture extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object textArg) {
                                                            EditText text = (EditText) textArg;
                                                            // Keeps a handle to the row's EditText in the
                                                            // activity field. It is overwritten on each call.
                                                            CartActivity.this.editText = text;
                                                            return Unit.INSTANCE;
                                                        }

                                                        public EditTextCapture() {
                                                            super(1);
                                                        }
                                                    }
                                                    EditTextCapture editTextCapture = new EditTextCapture();
                                                    // Called with the product, its adapter position and
                                                    // the row's EditText. Lambda is built with arity 3
                                                    // to match Function3.
                                                    final class AmountChangeAction extends Lambda implements Function3 {
                                                        @Override
                                                        public final Object invoke(Object productArg, Object positionArg, Object textArg) {
                                                            Product product = (Product) productArg;
                                                            int position = ((Number) positionArg).intValue();
                                                            EditText text = (EditText) textArg;
                                                            CartActivity activity = CartActivity.this;
                                                            // Skipped entirely while the RecyclerView is
                                                            // computing layout. Changing adapter data during a
                                                            // layout pass makes RecyclerView throw an
                                                            // IllegalStateException.
                                                            if (!activity.binding.cartRecyclerView.isComputingLayout()) {
                                                                // Text that is not an integer, such as "" or "abc",
                                                                // gives null and leaves the cart amount unchanged.
                                                                // "3" sets the amount to 3.
                                                                Number amount = NumberParsing.toIntOrNull(text.getText().toString());
                                                                if (amount != null) {
                                                                    int amountValue = amount.intValue();
                                                                    Cart.updateProductAmount(Cart.Companion.getInstance(), product,
                                                                            amountValue, true,
                                                                            CoreApplication.EmptyAction.INSTANCE, 32);
                                                                }
                                                                // Runs even when parsing failed, so the row is
                                                                // refreshed at its position either way. It is posted
                                                                // through runOnUiThread.
                                                                activity.runOnUiThread(new AmountUpdateTask(position, activity,
                                                                        product));
                                                                activity.updateTaxText();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }

                                                        public AmountChangeAction() {
                                                            super(3);
                                                        }
                                                    }
                                                    AmountChangeAction amountChangeAction = new AmountChangeAction();
                                                    final class DeleteProductAction extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product product = (Product) productArg;
                                                            Cart cart = Cart.Companion.getInstance();
                                                            CartActivity activity = CartActivity.this;
                                                            // Removal goes through the cart, with
                                                            // CartDeleteCallback handling the result.
                                                            cart.removeProduct(activity, product,
                                                                    new CartDeleteCallback(activity));
                                                            return Unit.INSTANCE;
                                                        }

                                                        public DeleteProductAction() {
                                                            super(1);
                                                        }
                                                    }
                                                    DeleteProductAction deleteProductAction = new DeleteProductAction();
                                                    CartProductAdapter cartProductAdapter = new CartProductAdapter(addProductAction,
                                                            decrementProductAction, editPreferencesAction, editTextCapture,
                                                            amountChangeAction, deleteProductAction);
                                                    binding.cartRecyclerView.addOnLayoutChangeListener(
                                                            new CartLayoutChangeListener(this));
                                                    binding.saveListButton.setOnClickListener(
                                                            new IndexedClickListener(this, 3));
                                                    binding.continueButton.setOnClickListener(
                                                            new ButtonClickListener(this, 2));
                                                    binding.clearCartButton.setOnClickListener(
                                                            new ActionClickListener(this, 2));
                                                    // The adapter is attached only after every callback
                                                    // is built, and it gets a vertical (1) non-reversed
                                                    // LinearLayoutManager.
                                                    binding.cartRecyclerView.setAdapter(cartProductAdapter);
                                                    binding.cartRecyclerView.setLayoutManager(
                                                            new LinearLayoutManager(this, 1, false));
                                                    Intent intent = getIntent();
                                                    Context applicationContext = getApplicationContext();
                                                    String action = intent.getAction();
                                                    Uri data = intent.getData();
                                                    // Only a VIEW intent that carries a data URI goes to
                                                    // SplashActivity. Any other action, or VIEW without
                                                    // data, keeps the cart screen as it is.
                                                    if ("android.intent.action.VIEW".equals(action) && data != null) {
                                                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                                                        androidx.activity.result.d.r(applicationContext,
                                                                SplashActivity.class, 268468224);
                                                    }
                                                    // Normal exit. The throw below is reached only when
                                                    // some required view lookup returned null.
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
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast with the resource name of the first missing view, rather than leaving the
        // binding null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent currentIntent = intent;
        Context applicationContext = getApplicationContext();
        String action = currentIntent.getAction();
        Uri data = currentIntent.getData();
        // Uses the same VIEW-with-data rule and the same task flags as onCreate. The check reads
        // the intent argument, not getIntent().
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            androidx.activity.result.d.r(applicationContext, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onCustomerUpdated(Customer customer) {
        // The customer argument is not used. showShoppingLists reads the customer id from storage.
        showShoppingLists();
    }

    /**
     * Its public void (View) signature lets a layout attribute such as android:onClick bind to it.
     * It behaves like the system back action.
     */
    public final void back(View view) {
        onBackPressed();
    }

    @Override
    public final void onResume() {
        // Called on each return to the foreground. It redraws the rows and the fee line from the
        // cart singleton and the current order, then logs the screen name to analytics.
        super.onResume();
        refreshUi();
        updateTaxText();
        AnalyticsTracker.trackScreen(this, "tela_carrinho");
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /** After signing in from the save-list button, the customer's lists are offered. */
    @Override
    public final void onCustomerLoaded(Customer customer) {
        showShoppingLists();
    }

    @Override
    public final void refreshUi() {
        // runOnUiThread runs the refresh at once when already on the main thread and posts it
        // otherwise. This lets callbacks from other threads call this safely.
        runOnUiThread(new ActivityRunnable(this, 7));
    }
}
