/*
 * Inflates the editing layout and passes its views by position into the shared OfferItemBinding.
 * The class then reads them under that binding's names: discountLayout as the toolbar,
 * priceInKiloView as the search field, buyOnlineButton as the finish button, offerInfoView as the
 * order number and discountAmountView as the discount line. The list adapter gets six method
 * references, one for each row action. Each cart change either redraws through refreshCart() or
 * hands the Cart singleton an OrderEditingCheckoutRefresher to run when it is done. The Cart
 * singleton also holds the order being edited. Finishing sends the order id to the market API and
 * sends the reply to one of three action classes.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.List;

import app.callbacks.CheckoutInputClickListener;
import app.callbacks.DialogButtonListener;
import app.callbacks.EditTextCursorListener;
import app.callbacks.FocusChangeHandler;
import app.callbacks.OrderEditingCheckoutRefresher;
import app.login.BaseActivity;
import app.ui.adapter.CartProductAdapter;
import caltanor.fgl.com.diretodocampo.R;
import dialogs.ActiveDialogHolder;
import format.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import services.ServiceLocator;
import ui.binding.OfferItemBinding;

/**
 * Edits the items of an order already placed: lists the editing cart, opens the search to add
 * products, and sends the new items to the order's update_order_items call before returning to
 * the order's detail screen.
 */
public final class OrderEditingCheckoutActivity extends BaseActivity {
    /** Request code of this screen, read by the callbacks that refresh it. */
    public static int requestCode = 0;

    /** The screen's views in the shared binding shape: offerPriceView is the item list. */
    public OfferItemBinding binding;

    /** The amount field the list last reported, so its cursor can be kept at the end. */
    public EditText editText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.order_editing_checkout_activity, null, false);
        binding = new OfferItemBinding((ConstraintLayout) view,
                (RecyclerView) view.findViewById(R.id.editingItemsRecyclerView),
                (Button) view.findViewById(R.id.editingFinishButton),
                (LinearLayout) view.findViewById(R.id.editingTotalsContainer),
                (TextView) view.findViewById(R.id.editingNewTotalTextView),
                (TextView) view.findViewById(R.id.editingDiscountTextView),
                (TextView) view.findViewById(R.id.editingOldTotalTextView),
                (TextView) view.findViewById(R.id.editingOrderInfoTextView),
                (EditText) view.findViewById(R.id.editingSearchEditText),
                (Toolbar) view.findViewById(R.id.editingToolbar),
                (AppBarLayout) view.findViewById(R.id.editingAppBarLayout));
        setContentView(view);

        // The toolbar's back arrow just runs the system back handling, so both leave the screen
        // the same way.
        Toolbar toolbar = (Toolbar) binding.discountLayout;
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The search field never takes text here: focusing it opens the product search, whose
        // cart button comes back to this screen while an order is being edited.
        binding.priceInKiloView.setOnFocusChangeListener(new FocusChangeHandler(this, 0));

        RecyclerView list = (RecyclerView) binding.offerPriceView;
        list.setLayoutManager(new LinearLayoutManager(this));
        // The six callbacks are passed by position, and several have the same Product-to-Unit
        // shape, so reordering them would still compile but would wire row buttons to the wrong
        // actions.
        list.setAdapter(new CartProductAdapter(this::addProduct, this::decrementProduct,
                this::editPreferences, this::captureEditText, this::changeAmount, this::deleteProduct));
        list.addOnLayoutChangeListener(new EditTextCursorListener(this));

        binding.buyOnlineButton.setOnClickListener(v -> saveOrder());
        // The order header is drawn right away, and onResume draws it again together with fresh
        // prices.
        showOrderInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Products added on the search screen land in the editing cart; they show on return.
        refresh();
    }

    /** Reloads the screen: the editing cart's prices are renewed, then list and totals redrawn. */
    public final void refresh() {
        showOrderInfo();
        // The order number and discounts are drawn before the prices come back. The rest of the
        // screen waits for the refresher that is handed to renewPrices.
        Cart.Companion.getInstance().renewPrices(new OrderEditingCheckoutRefresher(this));
    }

    /** Redraws the list and the old and new totals of the editing order. */
    public final void refreshCart() {
        // runOnUiThread lets the cart's callbacks call this from any thread. On the main thread
        // the runnable runs at once instead of being queued.
        runOnUiThread(new material.ripple.ViewUpdateRunnable(this, 8));
    }

    private void showOrderInfo() {
        Order order = Cart.getEditingOrder();
        // When no order is being edited, the header keeps the text it has in the layout.
        if (order != null) {
            binding.offerInfoView.setText(getString(R.string.order_editing_order_number, order.getNumber()));
            binding.discountAmountView.setText(getString(R.string.order_editing_discounts,
                    FormatUtils.formatCurrency(order.getTotalDiscounts())));
        }
    }

    private Unit addProduct(Product product) {
        // Unlike decrement and delete, adding does not redraw here; the refresher passed to the
        // cart takes care of that once the cart has taken the product.
        Cart.addProduct(Cart.Companion.getInstance(), product, this, null, null, null,
                new OrderEditingCheckoutRefresher(this), 56);
        // Every row action returns Unit.INSTANCE because the adapter takes Kotlin functions, which
        // must return Unit.
        return Unit.INSTANCE;
    }

    private Unit decrementProduct(Product product) {
        Cart.decreaseProductAmount(Cart.Companion.getInstance(), product);
        // The cart change is synchronous here, so the list can be redrawn straight after it.
        refreshCart();
        return Unit.INSTANCE;
    }

    /** Asks for the product's free preference text; confirming stores it and redraws the row. */
    private Unit editPreferences(Product product) {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The field opens with the product's current preference text, so confirming without typing
        // keeps that text.
        input.setText(Cart.Companion.getInstance().getPreferenceText(product));
        // Storing the text and redrawing the row are left to CheckoutInputClickListener, which
        // receives the field, the product and this screen.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.preferences)
                .setView(input)
                .setPositiveButton(R.string.confirmar, new CheckoutInputClickListener(input, product, this, 0))
                .setNegativeButton(R.string.cancelar, new DialogButtonListener(0))
                .show();
        return Unit.INSTANCE;
    }

    private Unit captureEditText(EditText text) {
        this.editText = text;
        return Unit.INSTANCE;
    }

    /**
     * A typed amount that is not a number leaves the cart as it is; as on the cart screen, text
     * set while the list lays itself out (a row being bound) is not an edit.
     */
    private Unit changeAmount(Product product, Integer position, EditText text) {
        if (((RecyclerView) binding.offerPriceView).isComputingLayout()) {
            return Unit.INSTANCE;
        }
        try {
            // trim() makes " 3 " count as 3. Empty text or "2.5" throws, and the catch then
            // redraws the list from the cart as it stands.
            int amount = Integer.parseInt(text.getText().toString().trim());
            Cart.Companion.getInstance().setProductAmount(amount, product, null,
                    new OrderEditingCheckoutRefresher(this));
        } catch (NumberFormatException ignored) {
            refreshCart();
        }
        return Unit.INSTANCE;
    }

    private Unit deleteProduct(Product product) {
        // Removal is synchronous, so the redraw follows straight away.
        Cart.Companion.getInstance().removeProduct(product);
        refreshCart();
        return Unit.INSTANCE;
    }

    /**
     * Sends the edited items to the order. On success the new totals go to the finish action,
     * which opens the order's detail; cart problems and errors are shown with a retry.
     */
    private void saveOrder() {
        Order order = Cart.getEditingOrder();
        // With no edited order left there is nothing to send, so the screen simply closes.
        if (order == null) {
            finish();
            return;
        }
        // The callback hides the loading dialog before it branches, so the dialog closes on every
        // outcome.
        ActiveDialogHolder.showLoading(this);
        Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback =
                (code, totals, problems, error) -> {
                    ActiveDialogHolder.hideLoading();
                    // Success needs both no error and an empty or missing problem list, and
                    // problems win over an error message. For example, problems "A" and "B" become
                    // the message "A\nB" once the trailing newline is trimmed, and they lead to a
                    // refresh rather than a retry.
                    if (error == null && (problems == null || problems.isEmpty())) {
                        new OrderCheckoutFinishAction(this, totals).invoke();
                    } else if (problems != null && !problems.isEmpty()) {
                        StringBuilder message = new StringBuilder();
                        for (CartCheckingProblem problem : problems) {
                            message.append(problem.getErrorMessage()).append('\n');
                        }
                        showError(message.toString().trim(), new OrderCheckoutRefreshAction(this));
                    } else {
                        showError(error, new OrderCheckoutRetryAction(this));
                    }
                    return Unit.INSTANCE;
                };
        // The order id and the callback are handed to fetchCards on the market API, and the reply
        // arrives in the callback above.
        ServiceLocator.INSTANCE.getMarketApi().fetchCards(order.getId(), callback);
    }

    private void showError(String message, kotlin.jvm.functions.Function0<?> action) {
        // The positive button runs whichever action saveOrder passed in, so one dialog serves both
        // the refresh case and the retry case.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.order_editing_error)
                .setMessage(message)
                .setPositiveButton(R.string.order_editing_retry, (dialog, which) -> action.invoke())
                .setNegativeButton(R.string.cancelar, new DialogButtonListener(1))
                .show();
    }
}
