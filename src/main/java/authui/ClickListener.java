/*
 * Handles clicks for several list rows and a payment sheet in one listener, with kind choosing how
 * the two captured objects are cast and used. Most kinds pair a view holder with the item it shows
 * and pass that item to the holder's callback, skipping the call when no callback is set. Kind 2
 * captures the callback itself, kind 0 forwards an email string, and the default branch replaces
 * the current sheet with a new payment-type sheet. Each listener's kind is fixed at construction,
 * so the captured pair must match it.
 */
package authui;

import kotlin.Unit;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import checkout.SearchFragment;
import app.checkout.PaymentTypeBottomSheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.MissingItemViewHolder;
import app.ui.adapter.OrderViewHolder;
import app.ui.adapter.PaymentTypeViewHolder2;
import app.ui.adapter.PaymentTypeViewHolder;
import app.ui.adapter.ProductViewHolder2;
import app.ui.adapter.ProductListViewHolder;
import app.ui.adapter.ProductViewHolder;

// Shared click listener; kind selects which captured pair the click is handled with.
public final class ClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Kind comes first here, then the two captured values in order.
     */
    public ClickListener(int k, Object p1, Object p2) {
        kind = k;
        first = p1;
        second = p2;
    }

    @Override
    public void onClick(View v) {
        // Only kinds 0–8 have their own case. Any other value takes the default branch, which
        // casts first to SearchFragment (the CVV sheet), so a mismatched pair throws ClassCastException.
        switch (kind) {
            // Casts first to a fully qualified email handler type and passes the captured email on
            // without the null checks the other kinds make.
            case 0: {
                com.firebase.ui.auth.ui.email.d handler =
                        (com.firebase.ui.auth.ui.email.d) first;

                String email = (String) second;

                handler.o0.p(email);
                break;
            }

            case 1: {
                ProductViewHolder holder = (ProductViewHolder) first;
                Product product = (Product) second;
                // These checks throw, naming the labelled value, when the holder or product is
                // null, before the holder's callback is read.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> callback = holder.onProductClick;
                // A holder with no callback set ignores the click.
                if (callback != null) {
                    callback.invoke(product);
                }
                break;
            }

            case 2: {
                Function1 callback = (Function1) first;
                Coupon coupon = (Coupon) second;
                // The function itself is captured here rather than a holder, so once the null
                // checks pass it is always invoked.
                Intrinsics.checkNotNullParameter(callback, "$onSelectedCouponCallback");
                Intrinsics.checkNotNullParameter(coupon, "$coupon");
                callback.invoke(coupon);
                break;
            }

            case 3: {
                MissingItemViewHolder holder = (MissingItemViewHolder) first;
                MissingItemOption option = (MissingItemOption) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(option, "$missingItemOption");
                Function1<MissingItemOption, Unit> callback = holder.onOptionSelected;
                if (callback != null) {
                    callback.invoke(option);
                }
                break;
            }

            case 4: {
                ProductViewHolder2 holder = (ProductViewHolder2) first;
                Product product = (Product) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> callback = holder.onProductClick;
                if (callback != null) {
                    callback.invoke(product);
                }
                // Unlike kind 1, the amount controls are refreshed for the product after the
                // optional callback, whether or not a callback was set.
                ProductViewHolder2.Companion.updateAmountControls(holder, product);
                break;
            }

            case 5: {
                PaymentTypeViewHolder2 holder = (PaymentTypeViewHolder2) first;
                PaymentType paymentType = (PaymentType) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
                Function1<PaymentType, Unit> callback = holder.onPaymentTypeClick;
                if (callback != null) {
                    callback.invoke(paymentType);
                }
                break;
            }

            case 6: {
                OrderViewHolder holder = (OrderViewHolder) first;
                Order order = (Order) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                // Tapping an order row passes the whole Order to the holder's reorder callback.
                Function1<Order, Unit> callback = holder.onOrderReorder;
                if (callback != null) {
                    callback.invoke(order);
                }
                break;
            }

            case 7: {
                // Same shape as kind 5, but on PaymentTypeViewHolder and its onClick field.
                PaymentTypeViewHolder holder = (PaymentTypeViewHolder) first;
                PaymentType paymentType = (PaymentType) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
                Function1<PaymentType, Unit> callback = holder.onClick;
                if (callback != null) {
                    callback.invoke(paymentType);
                }
                break;
            }

            case 8: {
                ProductListViewHolder holder = (ProductListViewHolder) first;
                ProductListItem item = (ProductListItem) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Passes the list item itself, not a Product, to the holder's callback.
                Function1<ProductListItem, Unit> callback = holder.onProductClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            }

            default: {
                SearchFragment paymentMethodBottomSheet = (SearchFragment) first;
                FragmentManager activitySuportFragmentManager = (FragmentManager) second;
                Intrinsics.checkNotNullParameter(paymentMethodBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(activitySuportFragmentManager, "$activitySuportFragmentManager");
                // The new sheet receives the current sheet's payment groups and selection
                // callback, so a choice made there reaches the same handler.
                PaymentTypeBottomSheet paymentTypeBottomSheet = new PaymentTypeBottomSheet();
                paymentTypeBottomSheet.paymentInfo = paymentMethodBottomSheet.paymentTypeGroups;
                paymentTypeBottomSheet.fragmentManager = activitySuportFragmentManager;
                paymentTypeBottomSheet.onPaymentSelected = paymentMethodBottomSheet.onPaymentTypeSelected;
                // The new sheet is shown through the captured manager before the current one is
                // dismissed.
                paymentTypeBottomSheet.show(activitySuportFragmentManager, "Payments Bottom Sheet");
                paymentMethodBottomSheet.dismiss();
            }
        }
    }
}
