/*
 * Refreshes the information screen's client data, then clears its clientInfoRequired flag; it is
 * invoked with no arguments.
 */
package app.callbacks;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationResetCallback extends Lambda implements Function0 {
    public final InformationActivity activity;

    @Override
    public final Object invoke() {
        InformationActivity activity = this.activity;
        activity.updateClientInfo();
        // The flag is cleared only after updateClientInfo returns, so an exception there leaves it
        // set.
        activity.clientInfoRequired = false;
        return Unit.INSTANCE;
    }

    public InformationResetCallback(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }
}
