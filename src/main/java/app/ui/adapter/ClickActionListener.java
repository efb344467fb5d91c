/*
 * Routes a click on one of several list items or screens to its handler. The payload picks a case,
 * and that case casts owner and action to the types it expects. Cases 1 to 4 and 6 pass the item
 * captured at bind time to the holder's optional callback. Case 0 reports the coupon holder's
 * position, case 5 opens a price tooltip, case 7 posts an order-tracking update, and any other
 * payload opens the Pix payment sheet. The fields are fixed at construction, so the payload must
 * match the types given as owner and action, or the cast in onClick throws ClassCastException.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.activities.CaptureUpState;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.Product;

import api.ServiceLocator;
import app.checkout.PixPaymentSheet;
import app.category.ui.OrderPaymentFragment;
import app.network.CepFormatter;
import app.orders.ui.ActivityRetryHandler;
import app.orders.ui.OrderViewModel;
import app.remote.MarketApi;
import format.TimeFormatHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import strings.StringFormatter;
import text.StringFormat;
import tooltip.Tooltip;
import ui.binding.ProductDetailViewpagerItemBinding;

import caltanor.fgl.com.diretodocampo.R;

// One listener class serving several click actions, selected by payload.
public final class ClickActionListener implements View.OnClickListener {
    public final Object action;
    public final Object owner;
    public final int payload;

    /**
     * Nothing is checked here; owner and action are cast only when a click arrives, so a
     * mismatched pairing fails on the first click, not at construction.
     */
    public ClickActionListener(int payload, Object owner, Object action) {
        this.payload = payload;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int payload = this.payload;
        Object action = this.action;
        Object owner = this.owner;
        // Every branch returns, so no case falls through into the next.
        switch (payload) {
            case 0:
                // Here owner is the expand callback and action is the coupon holder, the reverse
                // of cases 1 to 6, where owner is the holder.
                Function1 function1 = (Function1) owner;
                CouponViewHolder couponViewHolder = (CouponViewHolder) action;
                // Each checkNotNullParameter call fails with an exception naming the parameter
                // when its value is null, so nothing is invoked for a null owner or action.
                Intrinsics.checkNotNullParameter(function1, "$onExpandCallback");
                Intrinsics.checkNotNullParameter(couponViewHolder, "this$0");
                // The position can be RecyclerView.NO_POSITION (-1) when the holder is not bound
                // to a position, and the callback receives that value unchanged.
                function1.invoke(couponViewHolder.getAdapterPosition());
                return;
            case 1:
                FlipbookViewHolder flipbookViewHolder = (FlipbookViewHolder) owner;
                Flipbook flipbook = (Flipbook) action;
                int flipbookViewType = FlipbookViewHolder.viewType;
                Intrinsics.checkNotNullParameter(flipbookViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(flipbook, "$flipbook");
                // The callback is optional: when the holder has none, the click is consumed and
                // nothing happens.
                Function1<Flipbook, Unit> onFlipbookClick = flipbookViewHolder.onItemClick;
                if (onFlipbookClick != null) {
                    onFlipbookClick.invoke(flipbook);
                    return;
                }
                return;
            case 2:
                OfferViewHolder offerViewHolder = (OfferViewHolder) owner;
                Product product = (Product) action;
                int offerViewType = OfferViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(offerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Follows the same optional-callback rule; the product bound to this offer row is
                // passed on.
                Function1<Product, Unit> onProductClick = offerViewHolder.onClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                    return;
                }
                return;
            case 3:
                OfferCrmViewHolder offerCrmViewHolder = (OfferCrmViewHolder) owner;
                OfferCRM offerCRM = (OfferCRM) action;
                int offerCrmIndex = OfferCrmViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(offerCrmViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(offerCRM, "$offerCRM");
                // Follows the same optional-callback rule with the CRM offer bound to the row.
                Function1<OfferCRM, Unit> onOfferClick = offerCrmViewHolder.onOfferClick;
                if (onOfferClick != null) {
                    onOfferClick.invoke(offerCRM);
                    return;
                }
                return;
            case 4:
                PaymentTypeGroupViewHolder paymentTypeGroupViewHolder = (PaymentTypeGroupViewHolder) owner;
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) action;
                int paymentClinit = PaymentTypeGroupViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(paymentTypeGroupViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(paymentTypeGroup, "$paymentGroup");
                // Follows the same optional-callback rule with the payment group bound to the row.
                Function1<PaymentTypeGroup, Unit> onPaymentClick = paymentTypeGroupViewHolder.onClick;
                if (onPaymentClick != null) {
                    onPaymentClick.invoke(paymentTypeGroup);
                    return;
                }
                return;
            case 5:
                ProductDetailViewHolder productDetailViewHolder = (ProductDetailViewHolder) owner;
                Product weighedProduct = (Product) action;
                int productClinit = ProductDetailViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(productDetailViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(weighedProduct, "$product");
                ProductDetailViewpagerItemBinding binding = productDetailViewHolder.binding;
                // Builds the text from the weight_product_unit string with four arguments: the
                // kilo amount in bold, the per-kilo price with /kg, the plain kilo amount, and the
                // unit price with a small /un suffix.
                Context context = binding.rootView.getContext();
                Object[] formatArgs = new Object[4];
                formatArgs[0] = StringFormatter.wrap("<b>", weighedProduct.getAmountInKiloString(), "</b>");
                formatArgs[1] = StringFormat.format(TimeFormatHolder.formatCurrency(Double.valueOf(weighedProduct.getKilogramPrice())), "/kg");
                formatArgs[2] = weighedProduct.getAmountInKiloString();
                formatArgs[3] = StringFormat.format(TimeFormatHolder.formatCurrency(Double.valueOf(weighedProduct.getPrice())), "<small>/un</small>");
                String string = context.getString(R.string.weight_product_unit, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "viewBinding.root.context\u2026l>\"\n                    )");
                // The arguments carry HTML tags, so the formatted string is parsed into a Spanned
                // before it reaches the tooltip.
                Spanned fromHtml = CepFormatter.fromHtml(string);
                // The tooltip is built on the clicked view, which in ProductPagerAdapter is the
                // question-mark box of a weight-priced product. Its background comes from the
                // strong_dark color.
                Tooltip.Builder tooltipBuilder = new Tooltip.Builder(view);
                tooltipBuilder.text = fromHtml;
                tooltipBuilder.textColor = ColorStateList.valueOf(-1);
                tooltipBuilder.backgroundColor = ContextCompat.getColor(binding.rootView.getContext(), R.color.strong_dark);
                tooltipBuilder.gravity = 8388611;
                tooltipBuilder.maxWidth = 850;
                tooltipBuilder.textSize = 15.0f;
                tooltipBuilder.cancelable = true;
                tooltipBuilder.show();
                return;
            case 6:
                ProductListViewHolder2 productListViewHolder2 = (ProductListViewHolder2) owner;
                ProductList productList = (ProductList) action;
                int listViewType = ProductListViewHolder2.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productListViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(productList, "$list");
                // Follows the same optional-callback rule with the product list bound to the row.
                Function1<ProductList, Unit> onListClick = productListViewHolder2.onItemClick;
                if (onListClick != null) {
                    onListClick.invoke(productList);
                    return;
                }
                return;
            case 7:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) owner;
                CaptureUpResponse captureUpResponse = (CaptureUpResponse) action;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // model is a late-initialized property: reading it before the activity sets it
                // throws UninitializedPropertyAccessException, so the throw null below is never
                // reached.
                OrderViewModel orderViewModel = orderDetailActivity.model;
                if (orderViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // The response captured at bind time goes into the retry handler's state, while
                // the id sent to the server is read from the view model's current value below.
                CaptureUpState captureUpUpdate = new CaptureUpState(captureUpResponse);
                try {
                    MarketApi api = ServiceLocator.INSTANCE.getMarketApi();
                    String logTag = CoreApplication.logTag;
                    // The order id comes from the stored LAST_ORDER_ID_V20 value, not from the
                    // activity or the response.
                    int lastOrderId = CoreApplication.Companion.getDatabase().getInt("LAST_ORDER_ID_V20");
                    // captureLiveData holds a LiveData whose value is the current response. A null
                    // current response sends id 0. A null outer value raises a
                    // NullPointerException, which the catch below handles like any other
                    // exception.
                    CaptureUpResponse currentResponse = (CaptureUpResponse) ((LiveData) orderViewModel.captureLiveData.getValue()).getValue();
                    api.fetchOrderTracking(lastOrderId, currentResponse != null ? currentResponse.getId() : 0, "accepted", new ActivityRetryHandler(captureUpUpdate));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // This branch is reached for any payload outside 0 to 7. Here owner is the order
            // response and action is the payment fragment.
            default:
                OrderShowResponse orderShowResponse = (OrderShowResponse) owner;
                OrderPaymentFragment orderPaymentFragment = (OrderPaymentFragment) action;
                Intrinsics.checkNotNullParameter(orderPaymentFragment, "this$0");
                PixPaymentSheet pixPaymentSheet = new PixPaymentSheet();
                // Each Pix field calls getOnlineBuy again and tolerates null: with no online buy,
                // the expiry and code become null and totalSeconds becomes 0.0.
                OnlineBuy onlineBuy = orderShowResponse.getOnlineBuy();
                pixPaymentSheet.expiresAt = onlineBuy != null ? onlineBuy.getExpiresAt() : null;
                OnlineBuy onlineBuyForCode = orderShowResponse.getOnlineBuy();
                pixPaymentSheet.pixCode = onlineBuyForCode != null ? onlineBuyForCode.getPixQrCode() : null;
                OnlineBuy onlineBuyForExpiry = orderShowResponse.getOnlineBuy();
                Integer expiresIn;
                // The conditional mixes a double and an int, so the result is a double; an
                // expiresIn of 300 becomes 300.0.
                pixPaymentSheet.totalSeconds = (onlineBuyForExpiry == null || (expiresIn = onlineBuyForExpiry.getExpiresIn()) == null) ? 0.0d : expiresIn.intValue();
                pixPaymentSheet.amount = orderShowResponse.getTotalPrice();
                pixPaymentSheet.orderNumber = orderShowResponse.getNumber();
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity. The sheet is added under the tag Pix Bottom Sheet.
                pixPaymentSheet.show(orderPaymentFragment.requireActivity().getSupportFragmentManager(), "Pix Bottom Sheet");
                return;
        }
    }
}
