/*
 * Runs the checkout step for CartActivityV2. It checks the shared Cart against the current order's
 * delivery method, and it either blocks with a message or moves on. The checks run in this order:
 * empty cart (toast), minimum order price (toast), maximum total item amount and maximum distinct
 * products (alert dialog), a CRM login gate for one brand, and finally an age check before
 * InformationActivity. Item limits of zero count as disabled. A missing delivery method means no
 * minimum price and an empty display name.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;


import kotlin.Unit;
import app.events.BrandMarketCache;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import dialog.ActiveDialogHolder;
import format.FormatUtils;
import kotlin.jvm.functions.Function0;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHolder;
import androidx.appcompat.app.AlertDialog;

public final class CartCheckoutAction2
extends Lambda
implements Function0 {
    public final CartActivityV2 activity;

    public CartCheckoutAction2(CartActivityV2 cartActivityV2) {
        super(0);
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke() {
        // Every cart figure below is read from the same Cart singleton, so it must already reflect
        // the user's edits when this runs.
        Cart.Companion companion = Cart.Companion;
        int cartSize = companion.getInstance().getCartSize();
        CartActivityV2 cartActivityV2 = this.activity;
        // An empty cart stops here with a long toast built from the application context, replacing
        // any toast held in ToastHolder.
        if (cartSize == 0) {
            Context applicationContext = cartActivityV2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(applicationContext,
                    applicationContext.getString(R.string.emptyCartWarning), 1);
            Log.d("A", applicationContext.getString(R.string.emptyCartWarning));
            Toast shownToast = ToastHolder.toast;
            if (shownToast != null) {
                shownToast.show();
            }
        } else {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            companion.getInstance();
            int maxItems = Cart.getMaxItemsAmount();
            companion.getInstance();
            int maxDistinctItems = Cart.getMaxDistinctItemsAmount();
            // minimumPrice falls back to 0.0 when there is no delivery method or the method has no
            // minimum. The price check then passes for any non-negative total.
            Double minOrderPrice;
            double minimumPrice;
            if (deliveryMethod != null && (minOrderPrice = deliveryMethod.getMinOrderPrice()) != null) {
                minimumPrice = minOrderPrice;
            } else {
                minimumPrice = 0.0;
            }
            double totalAmount = companion.getInstance().getTotalAmount();
            int distinctCount = companion.getInstance().getDistinctProductsCount();
            double totalPrice = companion.getInstance().getTotalPrice();
            String displayName;
            if (deliveryMethod == null || (displayName = deliveryMethod.getDisplayName()) == null) {
                displayName = "";
            }
            // The minimum is inclusive. With a 30.0 minimum, a total of exactly 30.0 goes on to
            // the item limit checks.
            if (totalPrice >= minimumPrice) {
                double maxItemsValue = maxItems;
                String string2;
                AlertDialog.Builder builder;
                DialogClickListener listener;
                // The limit is compared as a double because getTotalAmount returns one. For
                // example, maxItems 20 and totalAmount 23.5 pass an excess of (int) 3.5 = 3 into
                // the alert text. maxItems 0 skips this check.
                if (totalAmount > maxItemsValue && maxItems != 0) {
                    string2 = cartActivityV2.getString(R.string.loggi_max_itens_alert, displayName,
                            Integer.valueOf(maxItems), Integer.valueOf((int) (totalAmount - maxItemsValue)));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026                        )");
                    String title = cartActivityV2.getString(R.string.warning);
                    // No dialog is built once the activity is finishing; the action just returns
                    // without showing anything.
                    if (cartActivityV2.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    builder = new AlertDialog.Builder(cartActivityV2, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(title);
                    builder.setMessage(string2);
                    listener = new DialogClickListener(null, 3);
                } else {
                    // Distinct products pass when they are within the limit or when the limit is
                    // 0. For example, a limit of 10 with 12 distinct products falls through to an
                    // alert that reports 2 too many.
                    if (distinctCount <= maxDistinctItems || maxDistinctItems == 0) {
                        // Login is forced only when all three hold: the brand has CRM, the
                        // IS_CRM_LOGGED preference is false, and the cached brand id is 295. That
                        // case launches through resultLauncher and returns without going on to
                        // checkout here.
                        if (BrandMarketCache.hasCrm() && !cartActivityV2.preferences.readBoolean("IS_CRM_LOGGED")) {
                            Brand brand = BrandMarketCache.getBrand();
                            if (brand != null && brand.getId() == 295) {
                                Intent intent = new Intent(cartActivityV2, MercaCRMForYouLoginActivity.class);
                                cartActivityV2.resultLauncher.launch(intent);
                                return Unit.INSTANCE;
                            }
                        }
                        // The next screen is recorded in pendingIntent, and the hand-off is left
                        // to checkAgeAndProceed rather than starting the activity directly.
                        cartActivityV2.pendingIntent = new Intent(cartActivityV2, InformationActivity.class);
                        CartActivityV2.checkAgeAndProceed(cartActivityV2);
                        return Unit.INSTANCE;
                    }
                    string2 = cartActivityV2.getString(R.string.max_distinct_items_Alert, displayName,
                            Integer.valueOf(maxDistinctItems), Integer.valueOf(distinctCount - maxDistinctItems));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026                        )");
                    String title = cartActivityV2.getString(R.string.warning);
                    if (cartActivityV2.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    builder = new AlertDialog.Builder(cartActivityV2, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(title);
                    builder.setMessage(string2);
                    listener = new DialogClickListener(null, 3);
                }
                // Both limit branches share this tail. The dialog gets an OK button and is shown,
                // and its message is also passed to ActiveDialogHolder.announce.
                builder.setNeutralButton(R.string.ok, listener);
                builder.create().show();
                // A failure in announce is only printed, so the dialog already on screen stays up
                // and the action still returns normally.
                try {
                    ActiveDialogHolder.announce(cartActivityV2, string2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Below the minimum price, checkout stops with a long toast. The toast shows the
                // minimum formatted as currency by FormatUtils.
                Context applicationContext = cartActivityV2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String string3 = cartActivityV2.getString(R.string.minimum_order_price,
                        FormatUtils.formatCurrency(Double.valueOf(minimumPrice)));
                Log.d("A", String.valueOf(string3));
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast errorToast = Toast.makeText(applicationContext, string3, 1);
                ToastHolder.toast = errorToast;
                if (errorToast != null) {
                    errorToast.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
