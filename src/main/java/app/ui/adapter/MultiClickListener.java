/*
 * Routes clicks from many list rows and screens through one View.OnClickListener: the int type
 * picks a branch, which casts target and payload to that branch's fixed pair of classes. Branches
 * 0 to 7 read a callback stored on a view holder and invoke it with the payload when it is
 * non-null, and branch 4 then also calls the holder's updateAmountControls. Branch 8 copies a code
 * string to the clipboard, and every other type value starts an order tracking request for a
 * denied order.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import app.category.ui.DeniedOrderDialogAction;
import app.category.ui.OrderPaymentFragment;
import app.category.viewmodel.CategoryViewModel;
import app.category.viewmodel.DeniedOrderCallback;
import app.di.ApiProvider;
import app.remote.MarketApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {

    // Selects which kind of target/payload pair this listener handles.
    public final int type;

    /**
     * The receiver of the click: a view holder for types 0 to 7, an OrderDetailActivity for 8 and
     * an OrderPaymentFragment for any other value.
     */
    public final Object target;

    /**
     * The item handed on; its class must match type as well, e.g. a Banner for 0, a Product for 1
     * and 4, or the String to copy for 8.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so a type that does not fit target or payload only fails, with a
     * ClassCastException, when the view is clicked.
     */
    public MultiClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each branch checks target and payload with Intrinsics, which throws on null instead of
        // skipping the click; branch 8 checks only the activity, and the default branch only the
        // fragment.
        switch (type) {
            case 0: {
                BannerViewHolder holder = (BannerViewHolder) target;
                Banner banner = (Banner) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$banner");
                Function1<Banner, Unit> callback = holder.onBannerClick;
                // As in every holder branch, a holder built without this callback makes the click
                // do nothing rather than fail.
                if (callback != null) {
                    callback.invoke(banner);
                }
                break;
            }
            case 1: {
                ProductViewHolder holder = (ProductViewHolder) target;
                Product product = (Product) payload;
                int unused = ProductViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> callback = holder.onIncrement;
                if (callback != null) {
                    callback.invoke(product);
                }
                break;
            }
            case 2: {
                CustomBagViewHolder holder = (CustomBagViewHolder) target;
                CustomBag customBag = (CustomBag) payload;
                int unused = CustomBagViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(customBag, "$customBag");
                Function1<CustomBag, Unit> callback = holder.onBagClick;
                if (callback != null) {
                    callback.invoke(customBag);
                }
                break;
            }
            case 3: {
                InstallmentViewHolder holder = (InstallmentViewHolder) target;
                PaymentType.Installment installment = (PaymentType.Installment) payload;
                int unused = InstallmentViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(installment, "$installment");
                Function1<PaymentType.Installment, Unit> callback = holder.onInstallmentClick;
                if (callback != null) {
                    callback.invoke(installment);
                }
                break;
            }
            case 4: {
                ProductViewHolder2 holder = (ProductViewHolder2) target;
                Product product = (Product) payload;
                int unused = ProductViewHolder2.TYPE_PRODUCT;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> callback = holder.onProductClick;
                if (callback != null) {
                    callback.invoke(product);
                }
                // Called after the callback and whether or not the callback exists, so this step
                // runs on every tap of the product.
                ProductViewHolder2.updateAmountControls(holder, product);
                break;
            }
            case 5: {
                OrderViewHolder holder = (OrderViewHolder) target;
                Order order = (Order) payload;
                int unused = OrderViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                Function1<Order, Unit> callback = holder.onOrderDetails;
                if (callback != null) {
                    callback.invoke(order);
                }
                break;
            }
            case 6: {
                PrivacyMenuViewHolder holder = (PrivacyMenuViewHolder) target;
                PrivacyMenuItem item = (PrivacyMenuItem) payload;
                int unused = PrivacyMenuViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$privacyMenuItem");
                Function1<PrivacyMenuItem, Unit> callback = holder.onItemClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            }
            case 7: {
                ProductListViewHolder holder = (ProductListViewHolder) target;
                ProductListItem item = (ProductListItem) payload;
                int unused = ProductListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1<ProductListItem, Unit> callback = holder.onProductAddClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            }
            case 8: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                String code = (String) payload;
                int unused = OrderDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clipboard service may come back null; then nothing is copied, yet the long
                // toast below is still shown.
                ClipboardManager clipboard = ContextCompat.getSystemService(
                        activity, ClipboardManager.class);
                // The clip's label is the fixed text "label"; only the code string is the pasted
                // content.
                ClipData clip = ClipData.newPlainText("label", code);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(activity, "Código copiado para a área de transferência",
                        Toast.LENGTH_LONG).show();
                break;
            }
            // Reached for type 9 and above and for negative values too, so any unlisted type is
            // handled as the denied order case.
            default: {
                OrderPaymentFragment fragment = (OrderPaymentFragment) target;
                CaptureUpResponse order = (CaptureUpResponse) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CategoryViewModel viewModel = fragment.lastState();
                // The dialog action wraps the fragment and the clicked order and is passed into
                // DeniedOrderCallback as the request's callback.
                DeniedOrderDialogAction callback = new DeniedOrderDialogAction(fragment, order);
                try {
                    MarketApi api = ApiProvider.instance.getMarketApi();
                    String logTag = CoreApplication.logTag;
                    // The first argument of the request is the int stored in the local database
                    // under the key LAST_ORDER_ID_V20.
                    int lastOrderId = CoreApplication.ServiceLocator.getDatabase().getInt("LAST_ORDER_ID_V20");
                    // The current order comes from the view model's live data; when it is null, 0
                    // is sent as its id, e.g. fetchOrderTracking(lastOrderId, 0, "denied",
                    // callback).
                    CaptureUpResponse lastOrder = (CaptureUpResponse) viewModel.orderLiveData.getValue().getValue();
                    api.fetchOrderTracking(
                            lastOrderId,
                            lastOrder != null ? lastOrder.getId() : 0,
                            "denied",
                            new DeniedOrderCallback(callback));
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
