/*
 * Builds the fields shared by every tracking event body: brand keys, a persistent device id, the
 * fixed source "app", the market id as salesChannel and, when known, the customer id. A missing
 * brand or market, or a null value, becomes an empty string rather than a dropped key.
 */
package app.events;

import com.caltanor.core.AppGlobals;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;

import java.util.LinkedHashMap;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EventParams {
    public static final LinkedHashMap buildCommonParams() {
        Brand brand = BrandMarketCache.getBrand();
        String impulseApiKey = "";
        if (brand == null || (impulseApiKey = brand.getImpulseApiKey()) == null) impulseApiKey = "";
        Brand brand2 = BrandMarketCache.getBrand();
        String impulseSecretKey = "";
        if (brand2 == null || (impulseSecretKey = brand2.getImpulseSecretKey()) == null) impulseSecretKey = "";
        Market market = BrandMarketCache.getMarket();
        String id = "";
        if (market == null || (id = market.getId()) == null) id = "";
        Customer customer = Customer.Companion.current();

        // The device id is read from prefs once per process and cached in AppGlobals.deviceId;
        // only when the stored value is empty is a random UUID made and written back, so later
        // launches reuse it.
        if (AppGlobals.deviceId == null) {
            AppGlobals.deviceId = AppGlobals.Companion.getPrefsStore().readString("UNIQUE_DEVICE_ID");
            // An empty stored value means no device id was generated yet
            if (AppGlobals.deviceId.length() == 0) {
                AppGlobals.deviceId = UUID.randomUUID().toString();
                PrefsStore prefs = AppGlobals.Companion.getPrefsStore();
                String storedId = AppGlobals.deviceId;
                prefs.writeString("UNIQUE_DEVICE_ID", storedId == null ? "" : storedId);
            }
        }
        String deviceId = AppGlobals.deviceId != null ? AppGlobals.deviceId : "";

        LinkedHashMap parameters = MapsKt.linkedMapOf(
                new Pair("apiKey", impulseApiKey),
                new Pair("secretKey", impulseSecretKey),
                new Pair("deviceId", deviceId),
                new Pair("source", "app"),
                new Pair("salesChannel", id)
        );
        // The user entry is added only for a customer with an id, which is sent as a string; for
        // example, id 42 gives user {"id": "42"}.
        if (customer.getId() != null) {
            parameters.put("user",
                    MapsKt.mapOf(new Pair("id", String.valueOf(customer.getId())))
            );
        }
        return parameters;
    }
}
