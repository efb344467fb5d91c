/*
 * Handles the result of choosing a market on the address screen. On success it caches the market
 * in BrandMarketCache, saves it as JSON under CURRENT_MARKET_V20 and applies its time zone. It
 * then opens the products screen or requests the drive-thru delivery value, depending on the flag
 * given at construction. On error it only closes the active dialog.
 */
package app.callbacks;

import android.app.Dialog;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import app.events.BrandMarketCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.TimeZone;
import com.google.gson.GsonBuilder;

public final class MarketSelectCallback extends Lambda implements Function2 {
    public final boolean enabled;
    public final AddressActivity activity;

    public MarketSelectCallback(AddressActivity addressActivity, boolean z) {
        super(2);
        this.enabled = z;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Market market = (Market) o;
        String str = (String) o1;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // A non-null error string leaves the cache and the stored market unchanged.
        if (str == null) {
            BrandMarketCache.market = market;
            try {
                // Exceptions from saving or from time-zone setup are swallowed, so navigation
                // still happens; the cache assignment has already run by then.
                CoreApplication.Companion.getDatabase().writeString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(market));
                if (market != null) {
                    String timeZone = market.getTimeZone();
                    if (timeZone != null) {
                        // An unknown zone id makes TimeZone.getTimeZone return GMT, which then
                        // becomes the default.
                        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            } catch (Exception unused) {
            }
            if (this.enabled) {
                AddressActivity.startProductsActivity(this.activity);
            } else if (market != null) {
                DeliveryType type = DeliveryType.DRIVETHRU;
                this.activity.requestDeliveryValue(type);
            }
        }
        return Unit.INSTANCE;
    }
}
