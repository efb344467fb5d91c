/*
 * invoke reads the "order" object of the parsed response and takes anti_fraud_status and status
 * from it. When the anti-fraud status is present, it becomes an AntifraudStatus and the callback
 * runs exactly once. The local unit acts as a flag: it stays null only when the anti-fraud status
 * is null, which selects the all-null call. Any throwable leaves unchanged through rethrow,
 * including one raised by the callback itself.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;
import dialogs.ActiveDialogHolder;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Reads the order's anti-fraud status and order status, passing both to the callback, or all nulls
 * when the anti-fraud status is absent.
 */
public final class AntifraudStatusResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    /**
     * The third argument is always null in the calls made here.
     */
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusResponseHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        // The unchecked cast only narrows the wildcard type so that invoke can pass concrete
        // values; the stored object is the one given.
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelJson json) {
        try {
            // "it" is the name reported if json is null.
            Intrinsics.checkNotNullParameter(json, "it");
            Unit unit;
            JSONObject orderJSON = json.obj().getJSONObject("order");
            Intrinsics.checkNotNullExpressionValue(orderJSON, "orderJSON");
            String antiFraudStatusString = ActiveDialogHolder.optString(orderJSON, "anti_fraud_status");
            // A value "approved" is uppercased to "APPROVED", and the lookup needs a constant of
            // exactly that name. The order status is passed on as read.
            if (antiFraudStatusString != null) {
                // Uppercased with a fixed pt-BR locale so the enum lookup does not depend on the
                // device locale.
                String antiFraudStatusStringUpperCase = antiFraudStatusString.toUpperCase(new Locale("pt", "BR"));
                Intrinsics.checkNotNullExpressionValue(antiFraudStatusStringUpperCase, "this as java.lang.String).toUpperCase(locale)");
                // valueOf throws IllegalArgumentException for an unknown status, which is
                // rethrown, not reported through the callback.
                AntifraudStatus antifraudStatus = AntifraudStatus.valueOf(antiFraudStatusStringUpperCase);
                String status = ActiveDialogHolder.optString(orderJSON, "status");
                // A missing order status is passed as an empty string, not null.
                callback.invoke(antifraudStatus, status == null ? "" : status, null);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // No anti-fraud status in the order: report nothing.
            if (unit == null) {
                callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including a JSONException when "order" is
            // missing.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler demands no throws
        // clause, while the erased cast throws the original object. The throw in invoke is never
        // reached.
        throw (T) thrown;
    }
}
