/*
 * Singleton CrmAction backed by the database store from CoreApplication's service locator, which
 * is assigned once in the static initializer when the class loads. Availability is delegated to
 * the CrmAction defaults. getOffers reads two stored keys, then calls its callback with a null
 * offer list, an EmptyCrmCallback and a null string.
 */
package app.crm;

import com.caltanor.core.CoreApplication;
import app.events.PrefsStore;
import app.contracts.CrmAction;
import kotlin.jvm.functions.Function3;

public final class CrmSession implements CrmAction {
    public static final CrmSession INSTANCE;
    public static final PrefsStore preferences;

    static {
        CrmSession crmSession = new CrmSession();
        INSTANCE = crmSession;
        String str = CoreApplication.logTag;
        preferences = CoreApplication.ServiceLocator.getDatabase();
    }

    @Override
    public boolean isAvailable() {
        return CrmAction.Defaults.isAvailable();
    }

    @Override
    public void getOffers(Integer statusCode, String orderStatus, Function3 orderCallback) {
        preferences.readString("CRM_USER_NAME");
        preferences.readBoolean("IS_CRM_LOGGED");
        orderCallback.invoke(null, new EmptyCrmCallback(), null);
    }
}
