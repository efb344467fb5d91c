/*
 * Runs the stored action only when the request answers without an error message. Any message skips
 * the action silently, and the callback still returns Unit.
 */
package app.category.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the request that accepts or refuses a price change: with no error message (null) it
 * runs the action that follows the answer, such as the dialog of the accepted or denied order.
 */
public class DeniedOrderCallback extends Lambda implements Function1 {
    public final Function0<Unit> onDenied;

    public DeniedOrderCallback(Function0<Unit> onDenied) {
        // Arity 1 for the Lambda base, matching the single error argument.
        super(1);
        this.onDenied = onDenied;
    }

    @Override
    public final Object invoke(Object errorMessage) {
        if (((String) errorMessage) == null) {
            this.onDenied.invoke();
        }
        return Unit.INSTANCE;
    }
}
