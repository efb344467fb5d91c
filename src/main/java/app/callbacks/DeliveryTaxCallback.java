/*
 * Runs when the user accepts the estimated delivery fee. It writes the fee onto the current
 * order's delivery method, adds the round-trip fee when positive, and then opens the products
 * screen from the address activity.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryTaxCallback extends Lambda implements Function0 {
    public final AddressActivity activity;
    public final double roundTripTax;
    public final double taxRate;

    public DeliveryTaxCallback(double d, double d2, AddressActivity addressActivity) {
        super(0);
        this.taxRate = d;
        this.roundTripTax = d2;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CurrentOrder instance = companion.getInstance();
        DeliveryMethod deliveryMethod = instance.getDeliveryMethod();
        // With no delivery method the fees are dropped, but the products screen is still opened.
        if (deliveryMethod != null) {
            deliveryMethod.setTax(this.taxRate);
        }
        double d = this.roundTripTax;
        // A round-trip fee of 0 leaves any earlier round-trip value on the method untouched.
        if (d > 0.0d) {
            deliveryMethod = companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null) {
                deliveryMethod.setRoundTrip(d);
            }
        }
        AddressActivity.startProductsActivity(this.activity);
        return Unit.INSTANCE;
    }
}
