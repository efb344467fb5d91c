/*
 * Asks the information screen to update its delivery details when invoked, and returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.activities.InformationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationRefreshCallback extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationRefreshCallback(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        int i = InformationActivity.defaultIndex;
        // Unlike the show and hide callbacks, this one leaves clientInfoRequired unchanged.
        this.activity.updateDeliveryInfo();
        return Unit.INSTANCE;
    }
}
