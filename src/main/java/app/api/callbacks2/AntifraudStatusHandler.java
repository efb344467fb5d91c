/*
 * Parses a successful antifraud response. It reads the "order" object, turns its anti_fraud_status
 * string into an AntifraudStatus constant and hands that constant, with the order's status, to a
 * callback whose third slot, the error message, stays null. When the order has no
 * anti_fraud_status, every callback argument is null instead.
 */
package app.api.callbacks2;

import com.caltanor.core.enums.AntifraudStatus;

import java.util.Locale;

import a1.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class AntifraudStatusHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONObject throws JSONException when "order" is missing or is not an object. Such
            // a body then leaves through sneakyThrow and never reaches the callback.
            JSONObject orderJSON = ((FuelJson) it).obj().getJSONObject("order");
            Intrinsics.checkNotNullExpressionValue(orderJSON, "orderJSON");
            String antiFraudStatusValue = ActiveDialogHolder.getStringOrNull(orderJSON, "anti_fraud_status");
            if (antiFraudStatusValue != null) {
                // The fixed pt-BR locale makes the uppercasing independent of the device locale,
                // so "approved" would become "APPROVED". A result that matches no constant name
                // makes valueOf throw IllegalArgumentException.
                AntifraudStatus antiFraudStatus = AntifraudStatus.valueOf(antiFraudStatusValue.toUpperCase(new Locale("pt", "BR")));
                String status = ActiveDialogHolder.getStringOrNull(orderJSON, "status");
                // A missing status is sent as an empty string, so a parsed antifraud status is
                // never paired with a null order status.
                if (status == null) {
                    status = "";
                }
                this.callback.invoke(antiFraudStatus, status, null);
            } else {
                this.callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AntifraudStatusHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    public final Function3<AntifraudStatus, String, String, Unit> callback;

    // Rethrows checked exceptions such as JSONException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
