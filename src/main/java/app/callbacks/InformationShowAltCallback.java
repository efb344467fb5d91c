/*
 * Marks on the information screen that client information is required, then sends the user to
 * login.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.activities.InformationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationShowAltCallback extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationShowAltCallback(InformationActivity informationActivity) {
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
