/*
 * Wraps InformationActivity.updateDeliveryInfo as a no-argument function, so code that takes a
 * Kotlin Function0 can refresh delivery info on the activity given to the constructor.
 */
package app.callbacks;

import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationRefreshAction extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationRefreshAction(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.updateDeliveryInfo();
        return Unit.INSTANCE;
    }
}
