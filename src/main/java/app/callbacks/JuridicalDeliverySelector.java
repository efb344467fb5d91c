/*
 * Used when the customer is a juridical person. It puts the shared cart into wholesale mode, then
 * asks the address screen to show the given delivery methods for that person type.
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

/** Switches the cart to wholesale mode and shows the delivery methods for a juridical person. */
public final class JuridicalDeliverySelector extends Lambda implements Function0 {
    public final AddressActivity activity;
    public final List<DeliveryMethod> list;

    public JuridicalDeliverySelector(AddressActivity addressActivity, List<DeliveryMethod> list) {
        super(0);
        this.activity = addressActivity;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // The mode is set before the list is shown, so the cart is already in wholesale mode when
        // the methods appear.
        Cart.Companion.getInstance().setWholeSaleMode(true);
        AllowedPersonType personType = AllowedPersonType.JURIDICAL;
        this.activity.showDeliveryMethods(this.list, personType);
        return Unit.INSTANCE;
    }
}
