/*
 * Copies the order totals returned by the server onto the shared CurrentOrder singleton and then
 * reports success. The "order" object is parsed into OrderTotals. Price, discounts, service tax,
 * order number and id are stored, and the delivery tax goes to the delivery method according to
 * the payment type. onSuccess then gets the stored status code, the order number and the id. On
 * JSONException it only logs, and onSuccess is not called.
 */
package app.api.callbacks;

import android.util.Log;

import kotlin.Unit;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CartOrderTotalsCallback extends Lambda implements Function1 {
    /**
     * HTTP response given at construction; only its status code is read, as the first argument of
     * onSuccess.
     */
    public final Response errorHandler;
    /**
     * Takes status code, order number, order id, a cart-problem list and an error message; this
     * class always passes null for the last two.
     */
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> onSuccess;

    public CartOrderTotalsCallback(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5, Response httpResponse) {
        super(1);
        this.onSuccess = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.errorHandler = httpResponse;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // Throws JSONException when "order" is missing or not an object, so none of the
            // CurrentOrder updates below happen.
            JSONObject jSONObject = apiResponse.obj().getJSONObject("order");
            OrderTotals.Companion companion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(jSONObject, "responseOrderJson");
            companion.getClass();
            OrderTotals totals = OrderTotals.Companion.fromJsonObject(jSONObject);
            CurrentOrder.Companion companion2 = CurrentOrder.Companion;
            companion2.getInstance().setTotalPrice(totals.getTotalPrice());
            companion2.getInstance().setTotalDiscounts(totals.getTotalDiscounts());
            companion2.getInstance().setServiceTax(totals.getServiceTax());
            PaymentType paymentType = companion2.getInstance().getPaymentType();
            // Starts true and is cleared when no payment type is set or it is not online, so a
            // null payment type counts as offline.
            boolean isOnlinePayment = true;
            if (paymentType == null || !paymentType.isOnlinePayment()) {
                isOnlinePayment = false;
            }
            if (isOnlinePayment) {
                DeliveryMethod deliveryMethod = companion2.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(totals.getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod2 = companion2.getInstance().getDeliveryMethod();
                // For a non-online payment, a delivery method whose roundTrip is already non-null
                // receives the delivery tax as its roundTrip. Otherwise the tax goes to setTax,
                // and nothing is written when there is no delivery method.
                if ((deliveryMethod2 != null ? deliveryMethod2.getRoundTrip() : null) != null) {
                    DeliveryMethod deliveryMethod3 = companion2.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setRoundTrip(totals.getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod4 = companion2.getInstance().getDeliveryMethod();
                    if (deliveryMethod4 != null) {
                        deliveryMethod4.setTax(totals.getDeliveryTax());
                    }
                }
            }
            companion2.getInstance().setOrderNumber(totals.getOrderNumber());
            companion2.getInstance().setId(totals.getId());
            this.onSuccess.invoke(this.errorHandler.getStatusCode(), totals.getOrderNumber(), totals.getId(), null, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JSONException", message);
        }
        return Unit.INSTANCE;
    }
}
