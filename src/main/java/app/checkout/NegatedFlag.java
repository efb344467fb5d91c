/*
 * A no-argument function that returns the inverse of the flag given at construction. Built with
 * true, it returns false on every call.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NegatedFlag extends Lambda implements Function0 {
    public final boolean negated;

    public NegatedFlag(boolean negated) {
        super(0);
        this.negated = negated;
    }
    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.negated);
    }
}
