/*
 * A Java-side singleton reached through INSTANCE, whose start posts SendHomeViewEvent again on
 * each call.
 */
package helpers;

import app.events.SendHomeViewEvent;

/**
 * What the products screen starts when the brand has the CRM module: the recommendation
 * service's home-view event (SendHomeViewEvent), as the drawer's home item sends it.
 */
public final class CrmSetup {
    public static final CrmSetup INSTANCE = new CrmSetup();

    private CrmSetup() {
    }

    /** Posts the home-view event; its answer is dropped. */
    public void start() {
        SendHomeViewEvent.INSTANCE.invoke();
    }
}
