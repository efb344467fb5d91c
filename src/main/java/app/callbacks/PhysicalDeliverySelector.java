/*
 * Used when the customer is a physical person. It takes the shared cart out of wholesale mode,
 * then asks the address screen to show the given delivery methods for that person type.
 */
package app.callbacks;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.Cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.AllowedPersonType;
import kotlin.jvm.internal.Lambda;

/** Switches the cart out of wholesale mode and shows the delivery methods for a physical person. */
public final class PhysicalDeliverySelector extends Lambda implements Function0 {
    public final AddressActivity activity;
    public final List<DeliveryMethod> list;

    public PhysicalDeliverySelector(AddressActivity addressActivity, List<DeliveryMethod> list) {
        super(0);
        this.activity = addressActivity;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Clearing the mode first undoes an earlier juridical choice before the methods are shown.
        Cart.Companion.getInstance().setWholeSaleMode(false);
        AllowedPersonType personType = AllowedPersonType.PHYSICAL;
        this.activity.showDeliveryMethods(this.list, personType);
        return Unit.INSTANCE;
    }
}
