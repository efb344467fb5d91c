/*
 * Writes totals parsed from the "order" object of a JSON response into the shared CurrentOrder
 * singleton. Where the delivery tax is written depends on the chosen payment type and on whether
 * the delivery method holds a round trip value. The status code passed to the callback always
 * comes from the Response captured at construction, not from the JSON. Both paths pass null as the
 * fourth callback argument.
 */
package app.api.callbacks2;

import android.util.Log;

import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * After an order is submitted, copies the returned totals into the current order and reports the
 * status code, order number and id. A JSON error is logged and reported to the callback with the
 * status code and the error message.
 */
public final class OrderTotalsUpdater extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    /**
     * Arguments in order: status code, order number, order id, problem list and error text. This
     * class never fills the problem list.
     */
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;

    /**
     * HTTP response of the same request; only its status code is read, on both paths.
     */
    public final Response response;

    public OrderTotalsUpdater(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5, Response httpResponse) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.response = httpResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelJson apiResponse) {
        FuelJson it = apiResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // A missing or non-object "order" key throws a JSONException here, which skips every
            // CurrentOrder update below and goes straight to the catch.
            JSONObject responseOrderJson = it.obj().getJSONObject("order");
            OrderTotals.Companion companion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(responseOrderJson, "responseOrderJson");
            OrderTotals fromJson = companion.fromJson(responseOrderJson);
            CurrentOrder.Companion companion2 = CurrentOrder.Companion;
            // Each setter fetches the singleton again through getInstance. All three totals are
            // copied before the delivery tax is placed.
            companion2.getInstance().setTotalPrice(fromJson.getTotalPrice());
            companion2.getInstance().setTotalDiscounts(fromJson.getTotalDiscounts());
            companion2.getInstance().setServiceTax(fromJson.getServiceTax());
            // Stays false when no payment type is set, so a missing payment type takes the
            // non-online branch.
            boolean onlinePayment = false;
            PaymentType paymentType = companion2.getInstance().getPaymentType();
            if (paymentType != null) {
                onlinePayment = paymentType.isOnlinePayment();
            }
            // Online payment: the delivery tax always goes into the method's tax, whatever its
            // round trip holds, and nothing is written when there is no delivery method.
            if (onlinePayment) {
                DeliveryMethod deliveryMethod = companion2.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(fromJson.getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod2 = companion2.getInstance().getDeliveryMethod();
                // Non-online payment: a non-null round trip is replaced by the delivery tax. If
                // the round trip is null, or there is no method, the tax path runs instead, and
                // that path also writes nothing when the method is absent.
                if ((deliveryMethod2 != null ? deliveryMethod2.getRoundTrip() : null) != null) {
                    DeliveryMethod deliveryMethod3 = companion2.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setRoundTrip(fromJson.getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod4 = companion2.getInstance().getDeliveryMethod();
                    if (deliveryMethod4 != null) {
                        deliveryMethod4.setTax(fromJson.getDeliveryTax());
                    }
                }
            }
            // The order number and id are stored after the totals and tax and before the callback,
            // so the caller sees an already updated CurrentOrder.
            companion2.getInstance().setOrderNumber(fromJson.getOrderNumber());
            companion2.getInstance().setId(fromJson.getId());
            this.callback.invoke(this.response.getStatusCode(), fromJson.getOrderNumber(), fromJson.getId(), null, null);
        } catch (JSONException e) {
            // A JSONException without a message is reported as an empty string, so Log.e and the
            // callback receive non-null text.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JSONException", message);
            // No order number or id is sent on this path, and CurrentOrder is not reset here.
            this.callback.invoke(this.response.getStatusCode(), null, null, null, message);
        }
        return Unit.INSTANCE;
    }
}
