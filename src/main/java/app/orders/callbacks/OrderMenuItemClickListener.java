/*
 * Handles taps on two different popup menus, chosen by the mode given at construction. Mode 0
 * treats the target as an OrderDetailActivity and opens a two-button dialog offering a delivery
 * time change or an order cancellation, wired to CancelOrderDialogAction and
 * CancellationReasonDialogAction. Any other mode treats the target as a ProductsActivity and turns
 * the tapped item's title into a SortOrder for the products view model. Every path reports the
 * click as handled.
 */
package app.orders.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.login.BaseActivity;

import catalog.CategoryViewModel;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.CancelOrderDialogAction;
import com.caltanor.core.orders.activities.CancellationReasonDialogAction;
import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;

import app.events.DialogHelper;
import app.events.SortOrder;

public final class OrderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    // 0: order detail menu, any other value: products sort menu
    public final int mode;
    public final BaseActivity target;

    public OrderMenuItemClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        SortOrder sortOrder;
        int mode = this.mode;
        BaseActivity baseActivity = this.target;
        // The cast in each branch requires the target activity to match the mode; a mismatch
        // throws ClassCastException.
        switch (mode) {
            case 0:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) baseActivity;
                DialogHelper.showTwoButtonDialog(orderDetailActivity, null, orderDetailActivity.getString(R.string.cancel_order_dialog_text), orderDetailActivity.getString(R.string.change_delivery_time), orderDetailActivity.getString(R.string.cancel_order), new CancelOrderDialogAction(orderDetailActivity), new CancellationReasonDialogAction(orderDetailActivity));
                return true;
            default:
                ProductsActivity productsActivity = (ProductsActivity) baseActivity;
                int offersId = ProductsActivity.OFFERS_ID;
                CharSequence title = it.getTitle();
                // Items are matched by their exact visible title, so renaming a menu title without
                // updating these strings makes its tap do nothing.
                if (Intrinsics.areEqual(title, "Menor Preço")) {
                    sortOrder = SortOrder.PRICE_ASC;
                } else if (Intrinsics.areEqual(title, "Maior Preço")) {
                    sortOrder = SortOrder.PRICE_DESC;
                } else if (Intrinsics.areEqual(title, "A-Z")) {
                    sortOrder = SortOrder.ALPHABETICALLY_ASC;
                } else if (Intrinsics.areEqual(title, "Z-A")) {
                    sortOrder = SortOrder.ALPHABETICALLY_DESC;
                } else {
                    // An unrecognised title still consumes the click but leaves the sort order and
                    // the product list unchanged.
                    return true;
                }
                CategoryViewModel viewModel = productsActivity.getViewModel();
                viewModel.getSortOrder().postValue(sortOrder);
                viewModel.reloadProducts();
                return true;
        }
    }
}
