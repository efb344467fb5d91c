/*
 * Supplier that captures a boolean at construction and returns its negation on every call;
 * constructed with true, it always yields false.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvertedBooleanSupplier extends Lambda implements Function0 {
    public final boolean value;

    public InvertedBooleanSupplier(boolean z) {
        super(0);
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.value);
    }
}
