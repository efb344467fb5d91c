/*
 * CrmCallback with no members of its own, which CrmSession.getOffers passes as a placeholder.
 */
package app.crm;

import app.contracts.CrmCallback;

public final class EmptyCrmCallback implements CrmCallback {
    public EmptyCrmCallback() {
    }
}
