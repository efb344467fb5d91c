/*
 * Finishes an address save. An error shows a long toast and leaves the address dialog open. On
 * success the callback updates the current order's delivery fee, makes the market current in
 * memory and on disk, sets the process time zone to the market's zone, and closes the dialog last.
 */
package app.checkout;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.gson.GsonBuilder;

import java.util.TimeZone;

import app.events.BrandMarketCache;
import app.toast.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Result of saving the typed street and number, as (tax, roundTrip, error): on success the tax goes
 * on the order's delivery method, the market becomes the current one and the address dialog closes.
 */
public final class AddressSaveCallback extends Lambda<Unit> implements Function3<Double, Double, String, Unit> {
    public final Market market;
    public final AddressDialog dialog;

    public AddressSaveCallback(Market market, AddressDialog dialog) {
        super(3);
        this.market = market;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Double tax, Double roundTrip, String error) {
        if (error != null) {
            Log.d("A", error);
            // The previous toast is cancelled first, so repeated errors replace each other instead
            // of queueing.
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = Toast.makeText(this.dialog.context, error, Toast.LENGTH_LONG);
            ToastHolder.current.show();
            return Unit.INSTANCE;
        }
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // Without a delivery method the tax is not stored, but the market still becomes current.
        if (deliveryMethod != null) {
            deliveryMethod.setTax(tax);
            // Only a positive round trip replaces the stored one, as for the address screen's estimate.
            if (roundTrip != null && roundTrip > 0.0d) {
                deliveryMethod.setRoundTrip(roundTrip);
            }
        }
        BrandMarketCache.market = this.market;
        try {
            CoreApplication.ServiceLocator.getDatabase()
                    .writeString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(this.market));
            String timeZone = this.market.getTimeZone();
            if (timeZone != null) {
                // TimeZone.setDefault changes the default for the whole process, so later date
                // formatting uses the market's zone. A null zone keeps the current one.
                TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
            }
        } catch (Exception e) {
            // A failed write still leaves the market cached in memory, as in DeliveryFeeCallback.
        }
        this.dialog.finish();
        return Unit.INSTANCE;
    }
}
