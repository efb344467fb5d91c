/*
 * Adds no behaviour of its own: the constructor passes the onAccepted callback unchanged to
 * app.category.viewmodel.DeniedOrderCallback, whose handling it inherits.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The price-change answer handling under the name the accept button imports; the work is done in
 * app.category.viewmodel.DeniedOrderCallback.
 */
public final class AcceptOrderCallback extends app.category.viewmodel.DeniedOrderCallback {
    public AcceptOrderCallback(Function0<Unit> onAccepted) {
        super(onAccepted);
    }
}
