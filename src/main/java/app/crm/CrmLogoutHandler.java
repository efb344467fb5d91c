/*
 * Singleton CRM operation whose execute reads the stored CRM user name and logged-in flag from the
 * store obtained from the service locator, then reports a new LogoutResult through the
 * three-argument callback with null in the first and last slots.
 */
package app.crm;

import com.caltanor.core.CoreApplication;
import app.events.PrefsStore;
import kotlin.jvm.functions.Function3;
import ne.CrmOperation;

public final class CrmLogoutHandler implements CrmOperation {
    public static final PrefsStore crmStorage;
    public static final CrmLogoutHandler INSTANCE = new CrmLogoutHandler();

    static {
        String logTag = CoreApplication.logTag;
        crmStorage = CoreApplication.ServiceLocator.getDatabase();
    }

    @Override
    public final boolean isEnabled() {
        return CrmOperation.Companion.isEnabled();
    }

    @Override
    public final void execute(Integer brandId, String authHeaderToken, Function3 callback) {
        crmStorage.readString("CRM_USER_NAME");
        crmStorage.readBoolean("IS_CRM_LOGGED");
        callback.invoke(null, new LogoutResult(), null);
    }
}
