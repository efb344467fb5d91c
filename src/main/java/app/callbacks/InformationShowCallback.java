/*
 * Marks on the information screen that client information is required, then sends the user to
 * login, the same as InformationShowAltCallback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.activities.InformationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationShowCallback extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationShowCallback(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        InformationActivity informationActivity = this.activity;
        // The flag is set before redirectToLogin is called, so it is already true during that
        // call.
        informationActivity.clientInfoRequired = true;
        informationActivity.redirectToLogin();
        return Unit.INSTANCE;
    }
}
