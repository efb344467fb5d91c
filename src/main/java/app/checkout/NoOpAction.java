/*
 * Stateless Function0 that only returns Unit. Its shared instance is used as the installments
 * sheet's cancel listener in PaymentTypeSelectAction, so cancelling selects nothing.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
