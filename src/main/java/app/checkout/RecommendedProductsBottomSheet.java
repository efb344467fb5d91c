/*
 * Bottom sheet that lists the entries of its products list in a three-column grid and lets the
 * user open, add or remove each one. onCreateDialog inflates the layout, builds the view binding
 * and wires a MixAdapter with three local handlers. A tap opens a product detail activity, an add
 * puts the product in the shared Cart and records an analytics event, and a remove decrements it
 * in the Cart and redraws the grid. The close and continue buttons get their own click listeners.
 * The binding exists only after onCreateDialog has run, and each later access checks it and throws
 * if it is still null.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.click.ClickDispatcher;
import app.click.ClickRouter;
import app.crm.AnalyticsTracker;
import app.tutorial.AppConfig;
import app.ui.adapter.DisplayMode;
import app.ui.adapter.MixAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.RecommendedProductsSheetBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

/**
 * Bottom sheet showing recommended products in a grid.
 */
public final class RecommendedProductsBottomSheet extends BottomSheetDialogFragment {
    /** The fragment tag the sheet is shown under. */
    public static final String TAG = "RecommendedProductsBottomSheet";


    public static final int DEFAULT_ARG;
    /**
     * Assigned in onCreateDialog once every required view is found; before that it is null, and
     * each checked access below throws UninitializedPropertyAccessException.
     */
    public RecommendedProductsSheetBinding binding;
    /**
     * Passed to the adapter in onCreateDialog; it starts empty.
     */
    public final ArrayList<Mix> products;
    /**
     * Always an empty list; emptyItemsCopy refers to this same list object.
     */
    public final List emptyItems;
    public final List emptyItemsCopy;
    public Function0<Unit> onDismissed;

    static {
        DEFAULT_ARG = 0;
    }

    /**
     * The constructor only prepares the lists; the views and the binding are created later in
     * onCreateDialog.
     */
    public RecommendedProductsBottomSheet() {
        products = new ArrayList<>();
        emptyItems = CollectionsKt.emptyList();
        emptyItemsCopy = this.emptyItems;
    }

    /**
     * DialogFragment uses this theme when it creates the dialog, which gives the sheet its bottom
     * sheet style.
     */
    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The superclass creates the BottomSheetDialog; this method fills in that dialog and
        // returns the same one.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Inflated without a parent; the dialog becomes its parent through setContentView further
        // down.
        View inflate = getLayoutInflater().inflate(R.layout.recommended_products_bottom_sheet_v2, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names that view. Example: if closeButton is absent, i is
        // R.id.closeButton when control falls through.
        int i = R.id.activityIndicator;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(inflate, R.id.activityIndicator);
        if (spinnerView != null) {
            i = R.id.closeButton;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.closeButton);
            if (button != null) {
                i = R.id.continueButton;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.continueButton);
                if (button2 != null) {
                    i = R.id.hint_text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.hint_text_view);
                    if (textView != null) {
                        i = R.id.productsRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.productsRecyclerView);
                        if (recyclerView != null) {
                            i = R.id.subtitleTextView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitleTextView);
                            if (textView2 != null) {
                                i = R.id.titleTextView;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                                if (textView3 != null) {
                                    // All seven children were found, so the binding is built from
                                    // the inflated root and each of those views.
                                    this.binding = new RecommendedProductsSheetBinding((ConstraintLayout) inflate, spinnerView, button, button2, textView, recyclerView, textView2, textView3);
                                    bottomSheetDialog.setContentView((ConstraintLayout) inflate);
                                    // SheetShowListener, given this sheet, runs each time the
                                    // dialog is shown.
                                    bottomSheetDialog.setOnShowListener(new SheetShowListener(this, 3));

                                    // This empty category is created once and handed to the
                                    // adapter; each tap below creates its own.
                                    Category emptyCategory = Category.Companion.createEmptyCategory();

                                    // Set up RecyclerView with a grid layout
                                    RecommendedProductsSheetBinding sheetBinding = this.binding;
                                    // The null check repeats for every read of the field; because
                                    // binding was just assigned, none of these checks fails in
                                    // this method.
                                    if (sheetBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) sheetBinding.productsRecyclerView).setItemAnimator(null);

                                    // With the item animator cleared just above, later
                                    // notifyDataSetChanged calls redraw rows without change
                                    // animations.
                                    RecommendedProductsSheetBinding sheetBinding2 = this.binding;
                                    if (sheetBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView recyclerView2 = (RecyclerView) sheetBinding2.productsRecyclerView;
                                    // Three items per row.
                                    recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));

                                    RecommendedProductsSheetBinding sheetBinding3 = this.binding;
                                    if (sheetBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView recyclerView3 = (RecyclerView) sheetBinding3.productsRecyclerView;
                                    ArrayList<Mix> arrayList = this.products;
                                    DisplayMode displayMode = DisplayMode.GRID;
                                    // Handles a tap on a grid item and receives the mix and its
                                    // adapter position.
                                    final class MixClickHandler extends Lambda implements Function2 {

                                        public MixClickHandler() {
                                            super(2);
                                        }

                                        @Override
                                        public final Object invoke(Object obj, Object obj2) {
                                            Mix mix = (Mix) obj;
                                            int position = ((Number) obj2).intValue();
                                            // checkNotNullParameter throws if the adapter passes a
                                            // null mix.
                                            Intrinsics.checkNotNullParameter(mix, "mix");

                                            // Start product detail activity
                                            final RecommendedProductsBottomSheet recommendedProducts = RecommendedProductsBottomSheet.this;
                                            recommendedProducts.getClass();
                                            // Each tap builds a fresh empty category for the
                                            // extras instead of reusing the adapter's one.
                                            Category emptyCategory = Category.Companion.createEmptyCategory();
                                            FragmentActivity activity = recommendedProducts.getActivity();
                                            // Reads the app-wide config, and checkNotNull throws
                                            // if it was never set. Its appId then picks the
                                            // screen: 349 opens ProductDetailActivityV2, and any
                                            // other value opens ProductDetailActivity.
                                            AppConfig config = AppConfigHolder.getInstance().config;
                                            Intrinsics.checkNotNull(config);
                                            Class activityClass = config.appId == 349 ? ProductDetailActivityV2.class
                                                    : ProductDetailActivity.class;
                                            Intent intent = new Intent(activity, activityClass);
                                            // The detail screen receives the mix, its position,
                                            // the empty category and the SEE_MORE origin as
                                            // extras.
                                            intent.putExtra("mix", mix);
                                            intent.putExtra("position", position);
                                            intent.putExtra("category", emptyCategory);
                                            intent.putExtra("origin", OrderItemOrigin.SEE_MORE);

                                            recommendedProducts.emptyItems.getClass();
                                            recommendedProducts.emptyItemsCopy.getClass();
                                            recommendedProducts.startActivity(intent);

                                            return Unit.INSTANCE;
                                        }
                                    }

                                    MixClickHandler mixClickHandler = new MixClickHandler();

                                    // Adds a product from the grid to the cart; it keeps its own
                                    // reference to the sheet in a field instead of using the outer
                                    // instance.
                                    final class ProductAddHandler extends Lambda implements Function1 {

                                        public final RecommendedProductsBottomSheet this_onCreateDialog;

                                        public ProductAddHandler(RecommendedProductsBottomSheet recommendedProductsBottomSheet) {
                                            super(1);
                                            this.this_onCreateDialog = recommendedProductsBottomSheet;
                                        }

                                        @Override
                                        public final Object invoke(Object obj) {
                                            Product product = (Product) obj;
                                            Intrinsics.checkNotNullParameter(product, "it");
                                            final RecommendedProductsBottomSheet recommendedProducts = this_onCreateDialog;
                                            recommendedProducts.getClass();
                                            Cart.Companion companion = Cart.Companion;
                                            Cart instance = companion.getInstance();
                                            FragmentActivity activity = recommendedProducts.getActivity();
                                            // Adds through the shared Cart with origin SEARCHING,
                                            // two one-element lists holding null and a
                                            // RefreshCartAction for this sheet. The last argument
                                            // is passed as given to the $default bridge.
                                            Cart.addProduct$default(instance, product, activity, OrderItemOrigin.SEARCHING,
                                                    CollectionsKt.listOf(null), CollectionsKt.listOf(null), new RefreshCartAction(recommendedProducts), 8);
                                            String tag = AnalyticsTracker.TAG;
                                            // After the cart call, the product is reported to
                                            // AnalyticsTracker; requireContext throws if the sheet
                                            // is no longer attached.
                                            AnalyticsTracker.track(recommendedProducts.requireContext(), product);
                                            return Unit.INSTANCE;
                                        }

                                    }

                                    ProductAddHandler productAddHandler = new ProductAddHandler(this);
                                    // Passes the product to Cart.decrementProduct and then
                                    // refreshes the grid.
                                    final class ProductRemoveHandler extends Lambda implements Function1 {

                                        public final RecommendedProductsBottomSheet this_onCreateDialog;

                                        public ProductRemoveHandler(RecommendedProductsBottomSheet recommendedProductsBottomSheet) {
                                            super(1);
                                            this.this_onCreateDialog = recommendedProductsBottomSheet;
                                        }

                                        @Override
                                        public final Object invoke(Object obj) {
                                            Product product = (Product) obj;
                                            Intrinsics.checkNotNullParameter(product, "it");
                                            final RecommendedProductsBottomSheet recommendedProducts = this_onCreateDialog;
                                            recommendedProducts.getClass();
                                            Cart.decrementProduct(Cart.Companion.getInstance(), product);
                                            RecommendedProductsSheetBinding sheetBinding = recommendedProducts.binding;
                                            if (sheetBinding != null) {
                                                RecyclerView.Adapter adapter = ((RecyclerView) sheetBinding.productsRecyclerView).getAdapter();
                                                if (adapter != null) {
                                                    // notifyDataSetChanged rebinds every row so each one
                                                    // picks up the new cart state; a null adapter skips
                                                    // the refresh.
                                                    adapter.notifyDataSetChanged();
                                                }
                                                return Unit.INSTANCE;
                                            }
                                            // Reached only when the binding is null.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                    }

                                    ProductRemoveHandler onRemoveProduct = new ProductRemoveHandler(this);
                                    // The adapter receives the products list, the grid display
                                    // mode, the shared empty category and the handlers for tap,
                                    // add and remove, in that order.
                                    recyclerView3.setAdapter(new MixAdapter(arrayList, displayMode, emptyCategory, mixClickHandler, productAddHandler, onRemoveProduct));

                                    // Set up close button
                                    RecommendedProductsSheetBinding sheetBinding4 = this.binding;
                                    // The close button is wired to ClickRouter with this sheet;
                                    // the continue button below uses ClickDispatcher.
                                    if (sheetBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Button) sheetBinding4.closeButton).setOnClickListener(new ClickRouter(this, 18));

                                    // Set up continue button
                                    RecommendedProductsSheetBinding sheetBinding5 = this.binding;
                                    if (sheetBinding5 != null) {
                                        ((Button) sheetBinding5.continueButton).setOnClickListener(new ClickDispatcher(this, 21));
                                        // The dialog is returned only after both buttons are
                                        // wired.
                                        return bottomSheetDialog;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the id left in i into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
