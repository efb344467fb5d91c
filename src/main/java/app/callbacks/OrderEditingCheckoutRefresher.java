/*
 * A zero-argument callback that tells its OrderEditingCheckoutActivity to reload the cart through
 * refreshCart and then returns Unit.
 */
package app.callbacks;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderEditingCheckoutRefresher extends Lambda implements Function0 {
    /**
     * Held for as long as this callback lives, so refreshCart runs on this same activity instance.
     */
    public final OrderEditingCheckoutActivity activity;

    public OrderEditingCheckoutRefresher(OrderEditingCheckoutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int intValue = OrderEditingCheckoutActivity.requestCode;
        OrderEditingCheckoutActivity activity = this.activity;
        // The cart reload is the only effect of this callback.
        activity.refreshCart();
        return Unit.INSTANCE;
    }
}
