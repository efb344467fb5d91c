/*
 * Runs when the address has been saved. The sheet is dismissed first. Only a DeliveryAddressSheet
 * has a confirm action; any other AddressFormFragment just closes.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the delivery address sheet once its address is saved and runs the confirm action its
 * caller set.
 */
public final class ConfirmDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddressFormFragment screen;

    public ConfirmDismissAction(AddressFormFragment screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        screen.dismiss();
        if (screen instanceof DeliveryAddressSheet) {
            Function0<Unit> onConfirm = ((DeliveryAddressSheet) screen).onConfirm;
            // A sheet whose caller set no action closes without any further step.
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
