/*
 * Refreshes the client info on the information screen, then clears its clientInfoRequired flag.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.activities.InformationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationHideCallback extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationHideCallback(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        int i = InformationActivity.defaultIndex;
        InformationActivity informationActivity = this.activity;
        // The flag is cleared only after updateClientInfo returns, so any read of it during that
        // call sees its earlier value.
        informationActivity.updateClientInfo();
        informationActivity.clientInfoRequired = false;
        return Unit.INSTANCE;
    }
}
