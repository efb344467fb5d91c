/*
 * A product search screen that shows results in a three-column grid, with ways to find items by
 * typing, barcode scanning or voice, and to suggest products that could not be found. onCreate
 * binds the views by hand, hands the shared products list to a MixAdapter and connects a debounced
 * text watcher, a scroll listener and a drag listener, each built around this activity.
 * searchProducts logs a search event to three analytics trackers, then asks MarketApi for one page
 * of results through a ProductSearchResultsCallback. The search, suggestion and onCreate paths
 * each resolve the current market the same way: from BrandMarketCache, or else from JSON saved in
 * preferences, which is then cached. toggleLoadingState switches the spinner, so its calls must
 * come in pairs.
 */
package com.caltanor.core.activities;

import a6.ToastHolder;

import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.MapsKt;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import app.crm.AnalyticsTracker;

import ui.binding.ListItemBinding;

import app.network.DebouncedTextWatcher;

import kotlin.jvm.functions.Function0;
import androidx.core.app.ActivityCompat;
import caltanor.fgl.com.diretodocampo.R;

import androidx.core.content.ContextCompat;
import o9.FormatUtils;

import app.tutorial.AppConfig;

import app.callbacks.DragToCartListener;
import app.callbacks.ProductAddToCartHandler;
import app.callbacks.ProductCartRefresher;
import app.callbacks.ProductDetailNavigator;
import app.callbacks.ProductSearchResultsCallback;
import app.callbacks.ProductsSearchScrollListener;
import app.callbacks.SearchQueryCallback;
import app.callbacks.VoiceRecognitionListener;

import ud.BaseActivity;

import app.ui.adapter.DisplayMode;
import app.ui.adapter.MixAdapter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import wd.ServiceLocator;

import app.remote.MarketApi;

/**
 * Most state is held in public fields, so the callback objects built with this activity as an
 * argument can reach it.
 */
public final class ProductsSearchActivity extends BaseActivity {
    public static final int NO_STATE = 0;

    public ListItemBinding binding;
    /**
     * Results page counter, starting at 1; searchProducts takes the page to load as a parameter
     * instead of reading this field.
     */
    public int pageNumber = 1;
    /**
     * Raw list shared with the MixAdapter created in onCreate; when its contents change, the
     * adapter must be notified, as the methods below do.
     */
    public final ArrayList products = new ArrayList<>();
    /**
     * Set from the scanner's "failed_barcode" result extra. While non-null, sendSuggestion sends
     * it instead of the typed text and skips the length check; a successful submission clears it.
     */
    public String failedBarcode;
    /**
     * The only write in this file is the reset to false in searchProducts' empty-query branch.
     */
    public boolean isSearching;
    /**
     * Request code passed with the RECORD_AUDIO permission request in startRecordingAudio.
     */
    public final int recordAudioRequestCode = 111;
    /**
     * Read by startRecordingAudio to choose between stopping the current session and starting a
     * new one; nothing in this file sets it.
     */
    public boolean isListening;
    /**
     * Created again for each listening session and released in onDestroy.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Must be assigned in the constructor, because AndroidX only allows registerForActivityResult
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> barcodeLauncher;

    public ProductsSearchActivity() {
        // The callback runs for every result, including a cancelled scan. It always hides the grid
        // and shows the suggestion panel. failedBarcode becomes null when the result has no data
        // or extras.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            ProductsSearchActivity.this.binding.productsRecyclerView.setVisibility(View.GONE);
            ProductsSearchActivity.this.binding.suggestionContainer.setVisibility(View.VISIBLE);
            ProductsSearchActivity.this.failedBarcode = data != null && data.getExtras() != null
                    ? (String) data.getExtras().get("failed_barcode")
                    : null;
        });
        this.barcodeLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root further down.
        View rootView = this.getLayoutInflater().inflate(R.layout.products_search_activity, null, false);
        // viewId always holds the ID of the last view looked up, so if any lookup returns null,
        // the exception below names that view. For example, a missing cart button leaves
        // R.id.cartButton in viewId.
        int viewId = R.id.activityIndicator;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(rootView, viewId);
        if (spinnerView != null) {
            viewId = R.id.cartButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (button != null) {
                viewId = R.id.productsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (recyclerView != null) {
                    viewId = R.id.scannerButton;
                    Button button2 = (Button) ViewBindings.findChildViewById(rootView, viewId);
                    if (button2 != null) {
                        viewId = R.id.searchCardView;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, viewId);
                        if (cardView != null) {
                            viewId = R.id.searchEditText;
                            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                            if (editText != null) {
                                viewId = R.id.suggestionContainer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (constraintLayout != null) {
                                    viewId = R.id.suggestionLabel;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (textView != null) {
                                        viewId = R.id.voiceSearchButton;
                                        Button button3 = (Button) ViewBindings.findChildViewById(rootView, viewId);
                                        if (button3 != null) {
                                            // The layout root is cast to ConstraintLayout, so the
                                            // layout file must use one as its root.
                                            ConstraintLayout constraintLayout1 = (ConstraintLayout) rootView;
                                            ListItemBinding listItemBinding = new ListItemBinding(constraintLayout1, spinnerView, button, recyclerView, button2, cardView, editText, constraintLayout, textView, button3);
                                            this.binding = listItemBinding;
                                            this.setContentView(constraintLayout1);
                                            // Loads the current market from preferences when it is not cached yet.
                                            Market market;
                                            // Market lookup: a cached value wins. An empty stored
                                            // string gives null without caching. A parse failure
                                            // clears the cache and also gives null.
                                            if (BrandMarketCache.market == null) {
                                                try {
                                                    PrefsStore prefs = CoreApplication.Companion.getPrefs();
                                                    if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                                                        market = null;
                                                    } else {
                                                        String json = prefs.getString("CURRENT_MARKET_V20");
                                                        // Caching the parsed market lets later lookups in
                                                        // this and other methods skip the preferences read
                                                        // and the JSON parsing.
                                                        market = new GsonBuilder().create().fromJson(json, Market.class);
                                                        BrandMarketCache.market = market;
                                                    }
                                                } catch (Exception exception) {
                                                    BrandMarketCache.market = null;
                                                    market = BrandMarketCache.market;
                                                }
                                            } else {
                                                market = BrandMarketCache.market;
                                            }
                                            // The scanner button is hidden only when a market is
                                            // known and turns the scanner off; with no market it
                                            // stays visible.
                                            if (market != null && !market.getShouldShowBarcodeScanner()) {
                                                this.binding.scannerButton.setVisibility(View.GONE);
                                            }
                                            Category category = Category.Companion.getDefault();
                                            ((RecyclerView) this.binding.productsRecyclerView).setItemAnimator(null);
                                            ((RecyclerView) this.binding.productsRecyclerView).setLayoutManager(new GridLayoutManager(this, 3));
                                            ((RecyclerView) this.binding.productsRecyclerView).setAdapter(
                                                    new MixAdapter(this.products, DisplayMode.GRID, category,
                                                            new ProductDetailNavigator(this),
                                                            new ProductAddToCartHandler(this),
                                                            new ProductCartRefresher(this)));
                                            RecyclerView productsRecyclerView = (RecyclerView) this.binding.productsRecyclerView;
                                            // The scroll listener gets the grid's layout manager,
                                            // so the layout manager must be set before this line.
                                            productsRecyclerView.addOnScrollListener(new ProductsSearchScrollListener(this, productsRecyclerView.getLayoutManager()));
                                            EditText searchEditText = (EditText) this.binding.searchEditText;
                                            // Typed text reaches SearchQueryCallback only through
                                            // the debounce wrapper, not on every keystroke.
                                            searchEditText.addTextChangedListener(
                                                    new DebouncedTextWatcher(new SearchQueryCallback(this)));
                                            // Lets items be dropped on the cart button.
                                            this.binding.cartButton.setOnDragListener(
                                                    new DragToCartListener(this, 0));
                                            // Returning here skips the exception, which is reached
                                            // only when one of the nested lookups fails.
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

        // Turns the numeric ID into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void openBarcodeScanner(View view) {
        // 0 is PackageManager.PERMISSION_GRANTED. When the camera is allowed, the scanner starts
        // through the launcher, so its result comes back to the constructor's callback.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            Intent intent = new Intent(this.getApplicationContext(), BarScannerActivity.class);
            this.barcodeLauncher.launch(intent);
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            // Asks for camera permission with request code 99; the scanner is not launched from
            // this branch.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 99);
        }
    }

    public final void openCart(View view) {
        Intent intent;
        // An order being edited takes priority and goes to the editing checkout, whatever the
        // config says.
        if (Cart.getEditingOrder() == null) {
            AppConfig config = AppConfigHolder.Companion.getInstance().config;
            // A config version of exactly 349 selects CartActivityV2; any other value opens
            // CartActivity.
            Class cartClass = config.version == 349 ? CartActivityV2.class : CartActivity.class;
            intent = new Intent(this, cartClass);
        } else {
            intent = new Intent(this, OrderEditingCheckoutActivity.class);
        }
        this.startActivity(intent);
    }

    public final void sendSuggestion(View view) {
        String searchTerm = ((EditText) this.binding.searchEditText).getText().toString();
        // Needs more than three characters: "milk" (4) passes, "egg" (3) does not. A pending
        // failed barcode is sent even when the field is empty.
        if (searchTerm.length() > 3 || this.failedBarcode != null) {
            // Loads the current market from preferences when it is not cached yet.
            Market market;
            if (BrandMarketCache.market == null) {
                try {
                    PrefsStore prefs = CoreApplication.Companion.getPrefs();
                    if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                        market = null;
                    } else {
                        String json = prefs.getString("CURRENT_MARKET_V20");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        BrandMarketCache.market = market;
                    }
                } catch (Exception exception) {
                    BrandMarketCache.market = null;
                    market = BrandMarketCache.market;
                }
            } else {
                market = BrandMarketCache.market;
            }
            String marketId = market != null ? market.getId() : null;
            // With no market, or a market without an ID, an empty string is sent as the market ID.
            marketId = marketId == null ? "" : marketId;
            String query = this.failedBarcode != null ? this.failedBarcode : searchTerm;

            // Success handler. It clears the pending barcode and the search field, then replaces
            // any toast still held in ToastHolder so only one thanks message shows. Clearing the
            // field also fires the text watcher added in onCreate.
            Function0<Unit> createOnSuccess = () -> {
                ProductsSearchActivity.this.failedBarcode = null;
                ((EditText) ProductsSearchActivity.this.binding.searchEditText).setText("");
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.toast = null;
                // Duration 1 is Toast.LENGTH_LONG.
                ToastHolder.toast = Toast.makeText(ProductsSearchActivity.this, ProductsSearchActivity.this.getString(R.string.thanks_for_suggestion), 1);
                Log.d("A", ProductsSearchActivity.this.getString(R.string.thanks_for_suggestion));
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.show();
                }
                return Unit.INSTANCE;
            };
            MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            // The suggestion goes out through submitOrder, with the market ID, the query and the
            // success lambda.
            marketApi.submitOrder(marketId, query, createOnSuccess);
        }
    }

    public final void startRecordingAudio(View view) {
        // A second tap while listening stops the session but keeps the recognizer; it is released
        // on the next start or in onDestroy.
        if (this.isListening) {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            // Runtime permission requests exist only from API 23 on, so on older versions this
            // branch does nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, this.recordAudioRequestCode);
            }
        } else {
            // A new recognizer is created for every session, after the earlier one is destroyed.
            if (this.speechRecognizer != null) {
                // Destroying the previous recognizer before creating a new one keeps several
                // instances from holding the speech service.
                this.speechRecognizer.destroy();
            }
            this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            Intent recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            recognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // The language extra is given as the default Locale object, not a language tag string.
            recognizerIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
            recognizerIntent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 9999999999L);
            SpeechRecognizer speechRecognizer;
            speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                // The listener is set before startListening so that all callbacks from this
                // session reach VoiceRecognitionListener.
                VoiceRecognitionListener voiceRecognizer = new VoiceRecognitionListener(this);
                speechRecognizer.setRecognitionListener(voiceRecognizer);
            }

            speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.startListening(recognizerIntent);
            }
        }
    }

    /**
     * Always hides the suggestion panel. If the spinner is showing, the grid is shown and the
     * spinner hidden; otherwise only the spinner is shown. Starting with the spinner hidden, the
     * first call shows it and the second returns to the grid, so each call that opens the spinner
     * needs a second call to close it.
     */
    public final void toggleLoadingState() {
        this.binding.suggestionContainer.setVisibility(View.GONE);
        View activityIndicator = this.binding.activityIndicator;
        if (activityIndicator.getVisibility() == View.VISIBLE) {
            View productsRecyclerView = this.binding.productsRecyclerView;
            productsRecyclerView.setVisibility(View.VISIBLE);
            View activityIndicator2 = this.binding.activityIndicator;
            activityIndicator2.setVisibility(View.GONE);
        } else {
            View activityIndicator3 = this.binding.activityIndicator;
            activityIndicator3.setVisibility(View.VISIBLE);
        }
    }

    public final void searchProducts(int pageNumber, String query) {
        // This first call shows the spinner for the search about to start.
        this.toggleLoadingState();
        // Every search event is sent with success set to 1, before any result is known.
        Integer success = 1;
        // An empty query sends no request and no analytics.
        if (query.length() > 0) {
            // Loads the current market from preferences when it is not cached yet.
            Market market;
            if (BrandMarketCache.market == null) {
                try {
                    PrefsStore prefs = CoreApplication.Companion.getPrefs();
                    if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                        market = null;
                    } else {
                        String json = prefs.getString("CURRENT_MARKET_V20");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        BrandMarketCache.market = market;
                    }
                } catch (Exception exception) {
                    BrandMarketCache.market = null;
                    market = BrandMarketCache.market;
                }
            } else {
                market = BrandMarketCache.market;
            }
            String marketId = "";
            String marketName;
            // A missing market or market name gives an empty "Mercado" value.
            if (market == null || (marketName = market.getName()) == null) {
                marketName = "";
            }
            // The three maps carry the same data; only the key names of the search term and
            // success flag differ, as each tracker expects its own.
            Map facebookParams = MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Plataforma", "android"),
                    new Pair<>("fb_search_string", query), new Pair<>("fb_success", success));
            Map firebaseParams = MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Plataforma", "android"),
                    new Pair<>("search_term", query), new Pair<>("success", success));
            Map appsFlyerParams = MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Plataforma", "android"),
                    new Pair<>("af_search_string", query), new Pair<>("af_success", success));
            AnalyticsTracker.logEvent("search", firebaseParams);
            AnalyticsTracker.logFacebookEvent(this, "fb_mobile_search", null, facebookParams);
            AnalyticsTracker.logAppsFlyerEvent(this, "af_search", appsFlyerParams);
            MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            // When an order is being edited, its market ID is used for the search; the current
            // market is used only otherwise.
            Order editingOrder = Cart.getEditingOrder();
            if (editingOrder != null) {
                // The order's market ID is an int and is turned into a string for the request.
                marketId = Integer.valueOf(editingOrder.getMarketId()).toString();
            } else {
                // Loads the current market from preferences when it is not cached yet.
                Market currentMarket;
                if (BrandMarketCache.market == null) {
                    try {
                        PrefsStore prefs = CoreApplication.Companion.getPrefs();
                        if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                            currentMarket = null;
                        } else {
                            String json = prefs.getString("CURRENT_MARKET_V20");
                            currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                            BrandMarketCache.market = currentMarket;
                        }
                    } catch (Exception exception) {
                        BrandMarketCache.market = null;
                        currentMarket = BrandMarketCache.market;
                    }
                } else {
                    currentMarket = BrandMarketCache.market;
                }
                String currentMarketId = currentMarket != null ? currentMarket.getId() : null;
                // With no current market ID, marketId stays the empty string set above.
                if (currentMarketId != null) {
                    marketId = currentMarketId;
                }
            }

            // The callback gets the page number and the query along with this activity, so it can
            // match the results it receives to this request.
            marketApi.updateOrder(pageNumber, marketId, query, new ProductSearchResultsCallback(pageNumber, this, query));
        } else {
            // Empty query: the second toggle closes the spinner opened at the top, so the grid
            // shows again at once.
            this.isSearching = false;
            this.toggleLoadingState();
            RecyclerView recyclerView = (RecyclerView) this.binding.productsRecyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // Redraws the grid from whatever the products list holds now.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed on every resume because the cart can change on other screens while this one is
        // in the background.
        this.updateCartButton();
        AnalyticsTracker.trackScreen(this, "tela_pesquisa");
    }

    @Override
    public void onDestroy() {
        // Releases the recognizer's connection to the speech service; the field is set to null so
        // no destroyed instance is reused.
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
            this.speechRecognizer = null;
        }
        super.onDestroy();
    }

    public final void updateCartButton() {
        ((Button) this.binding.cartButton).setText(FormatUtils.formatCurrency(Double.valueOf(Cart.Companion.getInstance().getTotalPrice())));
        RecyclerView recyclerView = (RecyclerView) this.binding.productsRecyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Rebinds all items after the total is updated.
            adapter.notifyDataSetChanged();
        }
    }
}
