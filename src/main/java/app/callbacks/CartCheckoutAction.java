/*
 * Runs the checkout gate against the shared Cart and CurrentOrder singletons and stops at the
 * first check that fails. The checks run in this order: an empty cart, then a total below the
 * delivery method's minimum, then too many items, then too many distinct products. Each failure is
 * shown as a toast or an alert. When all checks pass, it either launches the CRM login through the
 * activity's informationLauncher or stores an InformationActivity intent on the activity and hands
 * over to age verification. Toasts go through ToastHolder, so a new one replaces any toast still
 * showing.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.ActiveDialogHolder;
import app.events.BrandMarketCache;
import app.formatting.FormatUtils;
import app.toasts.ToastHolder;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action triggered when the checkout button is pressed in the cart.
 * Checks that the cart is not empty, the minimum order price and the delivery method's item limits,
 * then opens the CRM login or InformationActivity.
 */
public final class CartCheckoutAction extends Lambda implements Function0 {
    public final CartActivity cartActivity;

    public CartCheckoutAction(CartActivity cartActivity) {
        super(0);
        this.cartActivity = cartActivity;
    }

    @Override
    public final Object invoke() {
        Cart.Companion companion = Cart.Companion;
        CartActivity cartActivity = this.cartActivity;
        if (companion.getInstance().getCartSize() == 0) {
            Context applicationContext = cartActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The previous shared toast is cancelled and cleared before the new one is made, so
            // two warnings never stack; 1 is Toast.LENGTH_LONG.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(applicationContext, applicationContext.getString(R.string.emptyCartWarning), 1);
            Log.d("A", applicationContext.getString(R.string.emptyCartWarning));
            Toast shownToast = ToastHolder.toast;
            if (shownToast != null) {
                shownToast.show();
            }
        } else {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            companion.getInstance();
            int maxItemsAmount = Cart.getMaxItemsAmount();
            companion.getInstance();
            int maxDistinctItemsAmount = Cart.getMaxDistinctItemsAmount();
            Double minOrderPrice;
            double doubleValue;
            // With no delivery method or no minimum price, the minimum is 0.0, which any cart
            // total passes.
            if (deliveryMethod != null && (minOrderPrice = deliveryMethod.getMinOrderPrice()) != null) {
                doubleValue = minOrderPrice;
            } else {
                doubleValue = 0.0;
            }
            double totalAmount = companion.getInstance().getTotalAmount();
            int distinctProductsCount = companion.getInstance().getDistinctProductsCount();
            double totalPrice = companion.getInstance().getTotalPrice();
            String displayName;
            // The delivery method's name fills the alert messages; without one, an empty string is
            // used.
            if (deliveryMethod == null || (displayName = deliveryMethod.getDisplayName()) == null) {
                displayName = "";
            }
            // Below the minimum, the else branch shows a toast with the formatted minimum instead
            // of an alert.
            if (totalPrice >= doubleValue) {
                double maxItems = maxItemsAmount;
                String message;
                // A limit of 0 means there is no item limit. The excess is cast to int, so it is
                // truncated: 12.5 items against a limit of 10 report 2 over the limit.
                if (totalAmount > maxItems && maxItemsAmount != 0) {
                    message = cartActivity.getString(R.string.loggi_max_itens_alert, displayName,
                            Integer.valueOf(maxItemsAmount), Integer.valueOf((int) (totalAmount - maxItems)));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026                        )");
                } else {
                    // A distinct-product limit of 0 also disables the check; otherwise 8 distinct
                    // products against a limit of 5 report 3 too many.
                    if (distinctProductsCount <= maxDistinctItemsAmount || maxDistinctItemsAmount == 0) {
                        // The CRM login opens only when the market has CRM, the IS_CRM_LOGGED
                        // preference is false and the brand id is 295; every other case falls
                        // through to the information step.
                        if (BrandMarketCache.hasCrm() && !cartActivity.prefs.getBoolean("IS_CRM_LOGGED")) {
                            Brand brand = BrandMarketCache.getBrand();
                            if (brand != null && brand.getId() == 295) {
                                Intent intent = new Intent(cartActivity, MercaCRMForYouLoginActivity.class);
                                cartActivity.informationLauncher.launch(intent);
                                return Unit.INSTANCE;
                            }
                        }
                        // The intent is only stored here; showAgeVerification is then called with
                        // the activity, and nothing else is shown from this path.
                        cartActivity.pendingInformationIntent = new Intent(cartActivity, InformationActivity.class);
                        CartActivity.showAgeVerification(cartActivity);
                        return Unit.INSTANCE;
                    }
                    message = cartActivity.getString(R.string.max_distinct_items_Alert, displayName,
                            Integer.valueOf(maxDistinctItemsAmount), Integer.valueOf(distinctProductsCount - maxDistinctItemsAmount));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026                        )");
                }
                String warning = cartActivity.getString(R.string.warning);
                // A finishing activity gets no alert, and the message is then not reported either.
                if (cartActivity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(cartActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(warning);
                builder.setMessage(message);
                builder.setNeutralButton(R.string.ok, new DialogClickListener(null, 3));
                builder.create().show();
                // A failure while reporting the message is printed and swallowed, so the alert
                // already shown stays up and the click handler does not throw.
                try {
                    ActiveDialogHolder.reportMessage(cartActivity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Uses the same single-toast replacement as the empty-cart case, here with the
                // minimum formatted by FormatUtils.formatPrice.
                Context applicationContext = cartActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String minimumPriceMessage = cartActivity.getString(R.string.minimum_order_price,
                        FormatUtils.formatPrice(Double.valueOf(doubleValue)));
                Log.d("A", String.valueOf(minimumPriceMessage));
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast minimumPriceToast = Toast.makeText(applicationContext, minimumPriceMessage, 1);
                ToastHolder.toast = minimumPriceToast;
                if (minimumPriceToast != null) {
                    minimumPriceToast.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
