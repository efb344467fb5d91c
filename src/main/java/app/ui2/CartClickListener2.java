/*
 * Provides one View.OnClickListener shared by many screens: the constructor stores an integer kind
 * and two untyped objects, and onClick switches on kind, casts the two objects to the types that
 * case expects, and runs its action. Kinds 0 to 9 each have a case, and any other value falls to
 * the default branch, which adds a product to the cart. Most cases pass the argument to a nullable
 * Kotlin callback on a view holder; the others start an activity, show a toast, request order
 * tracking or repeat a call on an auth view model. Callers must pair each kind with matching
 * object types, or the casts throw ClassCastException.
 */
package app.ui2;

import app.transcode.ToastHolder;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.category.ui.AcceptedOrderDialogAction;
import app.category.ui.OrderPaymentFragment;
import app.checkout.BottomSheetDismissAction;
import app.checkout.ClientAddressFragment;
import app.remote.MarketApi;
import network.ApiProvider;
import app.tutorial.AppConfig;
import app.crm.AnalyticsTracker;
import app.ui.adapter.DeliveryMethodViewHolder;
import app.ui.adapter.MainMenuViewHolder;
import app.ui.adapter.OrderViewHolder;
import app.ui.adapter.ProductListViewHolder2;
import app.ui.adapter.ProductViewHolder;
import app.ui.adapter.ProductViewHolder2;
import app.ui.adapter.ScheduleViewHolder;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import viewmodel.AcceptOrderCallback;
import viewmodel.CategoryViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CartClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 9, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * First captured object; its runtime type depends on kind, for example a ProductViewHolder for
     * kind 2 but a DeliveryMethod for kind 3 and a Product in the default branch.
     */
    public final Object target;

    /**
     * Second captured object, usually the data item the click concerns, though for kind 3 it is
     * the view holder and in the default branch the fragment.
     */
    public final Object argument;

    public CartClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Makes the same k call on the activity's c field with C().b_3, the activity and
                // the stored string that InternetCheckClickListener makes, but without its
                // connectivity check.
                WelcomeBackIdpPrompt activity = (WelcomeBackIdpPrompt) target;
                String str = (String) argument;

                activity.c.k(activity.C().b_3, activity, str);

                return;
            case 1:
                ClubOffersDetailActivity clubOffersDetailActivity = (ClubOffersDetailActivity) target;
                OfferCRM offer = (OfferCRM) argument;

                int i = ClubOffersDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(clubOffersDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(offer, "$offerCRM");
                // The app config must already be loaded, since checkNotNull throws on null; brand
                // 349 opens ProductDetailActivityV2 and every other brand opens
                // ProductDetailActivity.
                AppConfig config = AppConfigHolder.Companion.getInstance().config;
                Intrinsics.checkNotNull(config);
                boolean useV2 = false;
                if (config.brandId == 349) {
                    useV2 = true;
                }
                Class cls = useV2 ? ProductDetailActivityV2.class : ProductDetailActivity.class;
                Intent intent = new Intent(clubOffersDetailActivity, cls);
                AppConfig config2 = AppConfigHolder.Companion.getInstance().config;
                Intrinsics.checkNotNull(config2);
                // The market id goes out as a string extra next to the offer barcode, so the
                // detail screen receives both as deeplink values.
                intent.putExtra("deeplink_market_id", String.valueOf(config2.marketId));
                intent.putExtra("deeplink_barcode", offer.getBarcode());
                intent.addFlags(335544320);
                intent.addFlags(32768);
                // Started from the clicked view's context rather than from the activity captured
                // in target.
                v.getContext().startActivity(intent);

                return;
            case 2:
                ProductViewHolder productViewHolder = (ProductViewHolder) target;
                Product product = (Product) argument;

                int i3 = ProductViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Passes the product to the holder's onDecrement callback; when no callback is
                // set, the click does nothing.
                Function1<? super Product, Unit> function1 = productViewHolder.onDecrement;
                if (function1 != null) {
                    function1.invoke(product);
                }

                return;
            case 3:
                DeliveryMethod deliveryMethod = (DeliveryMethod) target;
                DeliveryMethodViewHolder holder = (DeliveryMethodViewHolder) argument;

                final int i2 = DeliveryMethodViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(deliveryMethod, "$deliveryMethod");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Only an explicit FALSE blocks the method; a null availability counts as
                // available, and the holder's onClickListener then receives the method and the
                // holder's dialog.
                Boolean available = deliveryMethod.getAvailable();
                if (!Intrinsics.areEqual(available, Boolean.FALSE)) {
                    holder.onClickListener.invoke(deliveryMethod, holder.dialog);
                    return;
                } else {
                    // An unavailable method gets a fixed Portuguese message, written to the debug
                    // log and then shown as a long toast.
                    Context context = holder.binding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                    String tag = "A";
                    String msg= "Indiponível no momento.";
                        Log.d(tag, msg);

                    // Cancels any toast kept in the shared ToastHolder before making the new one,
                    // so repeated taps replace the message instead of stacking several.
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;

                            ToastHolder.toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                        Toast toast1 = ToastHolder.toast;
                        if (toast1 != null) {
                            toast1.show();
                        }
                }

            return;
            case 4:
                MainMenuViewHolder mainMenuViewHolder = (MainMenuViewHolder) target;
                MainMenuItem mainMenuItem = (MainMenuItem) argument;

                final int i5 = MainMenuViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(mainMenuViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(mainMenuItem, "$mainMenuItem");
                // Passes the menu item to onItemClick when that callback is set; otherwise the
                // click is ignored.
                Function1<? super MainMenuItem, Unit> function12 = mainMenuViewHolder.onItemClick;
                if (function12 != null) {
                    function12.invoke(mainMenuItem);
                }
                return;
            case 5:
                ProductViewHolder2 holder1 = (ProductViewHolder2) target;
                Product product1 = (Product) argument;

                final int i6 = ProductViewHolder2.TYPE_PRODUCT;
                Intrinsics.checkNotNullParameter(holder1, "this$0");
                Intrinsics.checkNotNullParameter(product1, "$product");
                // Calls onAddClick if it is set, then refreshes the holder's amount controls for
                // the product in either case.
                Function1<? super Product, Unit> function13 = holder1.onAddClick;
                if (function13 != null) {
                    function13.invoke(product1);
                }
                ProductViewHolder2.updateAmountControls(holder1, product1);

                return;
            case 6:
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) target;
                OperatingTime operatingTime = (OperatingTime) argument;

                final int i7 = ScheduleViewHolder.viewType;
                Intrinsics.checkNotNullParameter(scheduleViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(operatingTime, "$operatingTime");
                // Passes the chosen operating time to onTimeClick when that callback is set.
                Function1<? super OperatingTime, Unit> function14 = scheduleViewHolder.onTimeClick;
                if (function14 != null) {
                    function14.invoke(operatingTime);
                }
                return;
            case 7:
                OrderViewHolder orderViewHolder = (OrderViewHolder) target;
                Order order = (Order) argument;

                final int i8 = OrderViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(orderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                // Passes the order to onOrderCancel when that callback is set.
                Function1<? super Order, Unit> function15 = orderViewHolder.onOrderCancel;
                if (function15 != null) {
                    function15.invoke(order);
                }

                return;
            case 8:
                ProductListViewHolder2 productListViewHolder2 = (ProductListViewHolder2) target;
                ProductList productList = (ProductList) argument;

                final int i9 = ProductListViewHolder2.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productListViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(productList, "$list");
                // The holder's long-click callback runs here on an ordinary click, receiving the
                // list.
                Function1<? super ProductList,
                        Unit> onItemLongClick = productListViewHolder2.onItemLongClick;
                if (onItemLongClick != null) {
                    onItemLongClick.invoke(productList);
                }

                return;
            case 9:
                OrderPaymentFragment fragment = (OrderPaymentFragment) target;
                CaptureUpResponse captureUpResponse = (CaptureUpResponse) argument;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reads the view model state first, then builds the dialog action from the
                // fragment and the captured response; AcceptOrderCallback receives that action
                // later.
                final CategoryViewModel lastState = fragment.lastState();
                AcceptedOrderDialogAction lambda = new AcceptedOrderDialogAction(fragment, captureUpResponse);

                // Any exception in this block, such as a missing live value or a failing database
                // read, is swallowed, so the click then has no visible effect.
                try {
                    MarketApi api = ApiProvider.INSTANCE.getMarketApi();


                    String logTag = CoreApplication.logTag;
                    // The order to track is the one stored under LAST_ORDER_ID_V20 in the app
                    // database, not one derived from the captured response.
                    int lastOrderId = CoreApplication.ServiceLocator.getDatabase().getInt("LAST_ORDER_ID_V20");

                    // get capture_up_id from live
                    Object value = ((LiveData) lastState.captureUpData.getValue()).getValue();
                    CaptureUpResponse captureUpResponse2 = (CaptureUpResponse) value;

                    // When the live data holds no response, capture number 0 is sent.
                    int captureNumber = 0;
                    if (null != captureUpResponse2) {
                        captureNumber = captureUpResponse2.getId();
                    }

                    // Requests tracking for that order with status "accepted", and the callback
                    // wraps the dialog action built above.
                    api.fetchOrderTracking(lastOrderId,
                            captureNumber, "accepted"  ,
                            new AcceptOrderCallback(lambda));

                } catch (Exception e) {
                }


                return;
            default:
                // Reached for every kind not matched above, with a Product as target and a
                // ClientAddressFragment as argument.
                Product product3 = (Product) target;
                ClientAddressFragment clientAddressFragment = (ClientAddressFragment)
                        argument;

                final int i10 = ClientAddressFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(product3, "$productPromotion");
                Intrinsics.checkNotNullParameter(clientAddressFragment, "this$0");
                // Adds the product to the shared cart with the fragment's l() value and
                // cartSource, passing a BottomSheetDismissAction built on the fragment.
                Cart.addProduct$default(Cart.Companion.getInstance(), product3, clientAddressFragment.l
                        (), clientAddressFragment.cartSource, null, null, new BottomSheetDismissAction
                        (clientAddressFragment), 56);
                String key = AnalyticsTracker.appsFlyerKey;
                // Logs the add-to-cart analytics event only after the cart call returns, using the
                // fragment's Y() value.
                AnalyticsTracker.logAddToCart(clientAddressFragment.Y(), product3);
                return;
        }
    }

}
