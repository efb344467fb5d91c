/*
 * Called with a flag when the address dialog closes, and picks one of two refresh paths on the
 * products activity.
 */
package app.listeners;

import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What the products screen does when its address dialog closes: the drawer header (market logo,
 * delivery summary) is refreshed, and when the dialog changed the market the screen is rebuilt so
 * that its categories and products are the new market's.
 */
public final class AddressDialogCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ProductsActivity activity;

    public AddressDialogCallback(ProductsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean marketChanged) {
        // A finishing activity is left alone, so a late dialog result neither recreates nor
        // refreshes a screen that is closing.
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        // Null and false both take the header-only path; only an explicit true rebuilds the
        // screen.
        if (Boolean.TRUE.equals(marketChanged)) {
            activity.recreate();
        } else {
            activity.updateHeader();
        }
        return Unit.INSTANCE;
    }
}
